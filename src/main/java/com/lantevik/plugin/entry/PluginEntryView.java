/*
 * Builds a frame view that inflates the entry layout and lists entries in a ListView through an
 * inner adapter. The host gets nine default entries from getListinfo and later passes a vector
 * back through setListinfo, which makes native calls for unchecked check-type entries and then
 * loads the vector into the adapter. Each row shows either a clickable name or a check box,
 * depending on k(). A tap first checks pluginControl.getIsOwned and only then calls
 * NativeUtils.nativeDoCheat. The three static fields are overwritten by every constructor call, so
 * all code reading them sees the most recently built instance's contexts and control.
 */
package com.lantevik.plugin.entry;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lantevik.plugin.R;
import com.lantevik.plugin.a;
import com.lantevik.plugin.d;
import com.lantevik.plugin.g;
import com.lantevik.plugin.nativeutils.NativeUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class PluginEntryView extends FrameLayout {
    public static Context context;
	public static Context targetContext;
	public static d pluginControl;
	
	private ItemAdapter adapter;
	/**
	 * Starts empty; getListinfo appends to it and setListinfo replaces it outright.
	 */
	private Vector listinfo;
	
	public PluginEntryView(Context targeContext, Context activityContext, d explorerControl) {
		super(targeContext);
		context = targeContext;
		targetContext = activityContext;
		pluginControl = explorerControl;
		
		// The adapter must exist before init runs, because init attaches it to the ListView.
		adapter = new ItemAdapter(PluginEntryView.this);
		listinfo = new Vector();
		
		init();
	}
	
	/**
	 * Always returns the empty string.
	 */
	public String OnActivityResumeFilter(){
		String result = "";
		
		return result;
	}
	
	/**
	 * Always returns 1.
	 */
	public int isInGame(){
		int result = 1;
		
		return result;
	}
	
	public void closeFunction(a info){
		
	}
	
	/**
	 * Decodes the drawable again on every call, so each call yields a new Bitmap.
	 */
	public Bitmap getIcon(){
		Bitmap icon = null;
		Resources resources = this.getResources();
		icon = BitmapFactory.decodeResource(resources, R.drawable.icon);
		
		return icon;
	}
	
	/**
	 * Appends without clearing, so every call adds nine more entries; a second call returns
	 * eighteen. Only the last two entries pass 1 as the sixth argument.
	 */
	public Vector getListinfo(){
		listinfo.add(new a(PluginEntryView.this.getContext(), "IXsV26Vgcf", 1, R.string.function1, "", 0, R.drawable.function1));
		listinfo.add(new a(PluginEntryView.this.getContext(), "voIjjaS5Jb", 2, R.string.function2, "", 0, R.drawable.function2));
		listinfo.add(new a(PluginEntryView.this.getContext(), "ZAzN2bC4h1", 3, R.string.function3, "", 0, R.drawable.function3));
	    listinfo.add(new a(PluginEntryView.this.getContext(), "xuwqIccx9w", 4, R.string.function4, "", 0, R.drawable.function4));
		listinfo.add(new a(PluginEntryView.this.getContext(), "5K43DQsYqP", 5, R.string.function5, "", 0, R.drawable.function5));
		listinfo.add(new a(PluginEntryView.this.getContext(), "Ven8PpltEA", 6, R.string.function6, "", 0, R.drawable.function6));
		listinfo.add(new a(PluginEntryView.this.getContext(), "C7Y0hAtxfi", 7, R.string.function7, "", 0, R.drawable.function7));
		listinfo.add(new a(PluginEntryView.this.getContext(), "46xlRNKchA", 8, R.string.function8, "", 1, R.drawable.function8));
    	listinfo.add(new a(PluginEntryView.this.getContext(), "yXCL6Ist4O", 9, R.string.function9, "", 1, R.drawable.function9));
    	
		return listinfo;
	}
	
	public void setListinfo(Vector pitems){
		// Stores the caller's vector itself, so later changes the caller makes to it show up in
		// listinfo.
		this.listinfo = pitems;
		 //对未开启的勾选类功能调用一次原生接口, 参数3为0
		Iterator itor = listinfo.iterator();
        while (itor.hasNext()){
        	a item = (a)itor.next();
        	// Only entries with k() equal to 1 and j() false get the call, with a third argument
        	// of 0. This happens before display, so native state starts unchecked for boxes drawn
        	// unchecked.
        	if(item.k() == 1){
        		if(!item.j()){
        			NativeUtils.nativeDoCheat(item.t(), 0, 0);
        		}
        	}
        }
		
        adapter.addDatas(listinfo);
	}
	
	public void init(){
		// Must run before findViewById below, or the lookup finds no ListView.
		inflate(PluginEntryView.this.getContext(), R.layout.entry, this);
        
		ListView listView = (ListView)this.findViewById(g.a);
        listView.setAdapter(adapter);
	}
	
    class ItemAdapter extends BaseAdapter {
    	private List mList = new ArrayList<a>();
    	final PluginEntryView entryView;
    	
    	ItemAdapter(PluginEntryView view){
    		entryView = view;
    	}
    	
    	void addDatas(Collection c) {
			// Clearing first makes each call replace the rows rather than add to them.
			mList.clear();
			mList.addAll(c);
			notifyDataSetChanged();
		}

    	public int getCount() {
			return mList.size();
		}

		public Object getItem(int position) {
			return mList.get(position);
		}

		/**
		 * Uses the position as the id, so ids are not stable across addDatas calls.
		 */
		public long getItemId(int position) {
			return position;
		}


		public View getView(int position, View convertView, ViewGroup parent) {
			final ViewHolder holder;
			
			// A recycled row reuses the holder stored in its tag, which skips repeated
			// findViewById lookups.
			if(convertView == null){
				convertView = View.inflate(entryView.getContext(), R.layout.item, null);
				holder = new ViewHolder();
				holder.i_name = (TextView)convertView.findViewById(g.e);
				holder.i_cb   = (CheckBox)convertView.findViewById(g.b);
				holder.i_image = (ImageView)convertView.findViewById(g.d);
				holder.i_desc = (TextView)convertView.findViewById(g.c);
				convertView.setTag(holder);
			}
			else {
				holder = (ViewHolder)convertView.getTag();
			}
			
			final a item = (a)getItem(position);
			
			if(item != null){
				// 类型为1的功能显示为勾选框, 其余显示为可点击的名称
				boolean isCheckType = item.k() == 1;
				// Both visibilities are set on every bind because a recycled row may have shown
				// the other type.
				holder.i_name.setVisibility(isCheckType ? View.GONE : View.VISIBLE);
				holder.i_cb.setVisibility(isCheckType ? View.VISIBLE : View.GONE);
				holder.i_name.setText(item.f());
				holder.i_cb.setText(item.f());
				holder.i_cb.setChecked(item.j());
				holder.i_desc.setText(item.g());
				
				// 图标资源id大于1时才显示图标
				if(item.h() > 1) {
					holder.i_image.setVisibility(View.VISIBLE);
					holder.i_image.setImageResource(item.h());
				}
				else
					holder.i_image.setVisibility(View.GONE);
				
				// Listeners are re-created on every bind so they capture this position's item;
				// otherwise a recycled row would act on its old item.
				holder.i_name.setOnClickListener(new View.OnClickListener(){
					public void onClick(View v) {
						// When the entry is not owned, the tap does nothing and no toast appears.
						if(pluginControl.getIsOwned(item.e())){
							NativeUtils.nativeDoCheat(item.t(), 0, 0);//执行功能
							Toast.makeText(entryView.getContext(), item.f(), Toast.LENGTH_LONG).show();
						}
					}
					
				});
				
				holder.i_cb.setOnClickListener(new CheckBox.OnClickListener(){
					public void onClick(View v) {
						if(pluginControl.getIsOwned(item.e())){					
							// When onClick runs, the click has already toggled the box. Its new
							// state goes to b() before j() is read for the third argument.
							item.b(holder.i_cb.isChecked());
							NativeUtils.nativeDoCheat(item.t(), 0, item.j() ? 1 : 0);//执行功能, 参数3: 勾选状态, 勾选为1, 否则为0
						}
						else {
							holder.i_cb.setChecked(false);//未拥有该功能时取消勾选
						}
						
					}
					
				});
			}

			return convertView;
		}
		
    }

    class ViewHolder {
    	TextView i_name;
    	CheckBox i_cb;
    	ImageView i_image;
    	TextView i_desc;
    }

}
