/*
 * Titled pull-to-refresh list screen built on Base2Activity, using List1_1ActivityHandler and
 * List1_1RefreshListener and a default page size of 3. onCreate inflates activity_list1 and binds
 * the title bar, refresh layout, list and no-network area. It then calls setupViews, which hides
 * the no-network area, styles the list, wires the title bar's left view and the refresh listener,
 * and records the simple class name and paging text.
 */
package zkq.work.workcommonlib.commonactivity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import zkq.work.workcommonlib.Base2Activity;
import zkq.work.workcommonlib.LayoutIds;
import zkq.work.workcommonlib.ViewIds;
import zkq.work.workcommonlib.net.ResultCallback;
import zkq.work.workcommonlib.pulltorefresh.PullToRefreshLayout;
import zkq.work.workcommonlib.view.TitleView;

public class List1_1Activity extends Base2Activity implements View.OnClickListener,ResultCallback {

	//---------------------------------------------------------常用控件
	public TitleView titleBar ;// 标题栏
	public PullToRefreshLayout refreshLayout;//刷新控件
	public ListView listView;//列表
	public TextView noNetworkText ;//网络异常提示文本
	public View noNetworkLayout;//网络异常显示区域
    //---------------------------------------------------------常用控件

	//--------------------------------------常用全局变量-----------------------------------------
	public static int pageIndex = 0;//当前页码
	/**
	 * These static fields belong to this class alone and are separate from List1Activity's. With
	 * the default values, pageText is "0" and pageSizeText is "3" after setupViews.
	 */
	public static int pageSize = 3;//每页更新数
	public String className;//当前类名
	public String pageText;//当前页码文本
	public String pageSizeText;//当前页大小文本
	public String[] classNameParts;//当前类名数组
	//--------------------------------------常用全局变量-----------------------------------------
	
	private Handler handler = new List1_1ActivityHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_list1);//设置布局
		titleBar = (TitleView)findViewById(ViewIds.titleview);//标题栏
		refreshLayout = (PullToRefreshLayout)findViewById(ViewIds.refresh_view);//初始化刷新控件
		listView = (ListView)findViewById(ViewIds.common_list1);//初始化列表
		noNetworkText = (TextView)findViewById(ViewIds.text_nonetwork);//服务器异常时显示的提示文本
		noNetworkLayout = findViewById(ViewIds.layout_nonetwork);//服务器异常时显示的界面
		setupViews();//控件的基础设置
	}
	/**
	 * 参数设定
	 */
	public void setupViews(){
		// Steps run in order inside one try. An exception at any step skips the steps after it and
		// is only printed, so fields such as className can stay null.
		try{
			titleBar.initView();
			titleBar.leftView.setOnClickListener(this);//标题栏左边点击事件
			noNetworkLayout.setVisibility(View.GONE);//服务器异常时显示的文本隐藏掉
			listView.setDividerHeight(0);//初始化线条高度为0
			listView.setSelector(new ColorDrawable(0));//不显示焦点选择项
			listView.setCacheColorHint(0);//设置缓存
			refreshLayout.setOnRefreshListener(new List1_1RefreshListener(this));//设置刷新Listener
			classNameParts = this.getClass().getName().split("\\."); //获取当前类名
			// The last dot-separated part of the runtime class name, e.g. List1_1Activity for this
			// class itself, or a subclass's own simple name.
			className = classNameParts[classNameParts.length-1];
			pageText=pageIndex+"";
			pageSizeText=pageSize+"";
			System.out.println("有到这个界面吗3？");
		}catch(Exception e){
			e.printStackTrace();
			System.out.println("Activity异常抛出="+e.getMessage());
		}
	}	
		
	/**
	 * 点击事件
	 * @param v
	 */
	@Override
	public void onClick(View v) {
	}
		
	@Override
	public void onResume() {
		super.onResume();

	}
	 @Override
	 protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		 super.onActivityResult(requestCode, resultCode, data);
	 }
	
	/**
	 * Shows the loadingView inherited from Base2Activity and prints the recorded class name.
	 */
	public void showDialog(){
		loadingView.show();
		String msg = "有到这个界面吗2？"+className;
		System.out.println(msg);
	}
	/**
	 * The className parameter hides the field, so an override must write this.className to reach
	 * the activity's own simple name.
	 */
	@Override
	public void onResult(String className, String method, String str) {
		
	}

	public void onRequestStart() {
		
	}

	public void onRequestEnd() {
		
	}	
}
