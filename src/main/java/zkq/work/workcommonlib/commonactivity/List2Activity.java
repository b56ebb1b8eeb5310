/*
 * Base screen for a pull-to-refresh list with an auto-playing ad carousel. onCreate inflates
 * activity_list2 and binds two lists, the no-network area and the carousel views, then setupViews
 * styles the common list and records the class name and paging text. The carousel plays only while
 * the screen is resumed: onResume starts it, and onPause and onDestroy stop it. Server replies
 * come in through postResult with a message code the caller chooses and go to a
 * List2ActivityHandler.
 */
package zkq.work.workcommonlib.commonactivity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import zkq.work.workcommonlib.BaseActivity;
import zkq.work.workcommonlib.LayoutIds;
import zkq.work.workcommonlib.ViewIds;
import zkq.work.workcommonlib.net.ResultCallback;
import zkq.work.workcommonlib.pulltorefresh.PullToRefreshLayout;
import zkq.work.workcommonlib.view.ADSlideView;
import zkq.work.workcommonlib.view.SlideListener;

/**
 * 带轮播图的列表界面基类
 */
public class List2Activity extends BaseActivity implements View.OnClickListener,ResultCallback {

	//---------------------------------------------------------常用控件
	public PullToRefreshLayout refreshLayout;//刷新控件
	public ListView commonListView;//列表
	public TextView noNetworkText ;//网络异常提示文本
	public View noNetworkLayout;//网络异常显示区域
	public View adLayout;//轮播图区域
	public ADSlideView adSlideView;//轮播图控件
	/**
	 * Bound from the separate id list in addition to commonListView. setupViews styles only
	 * commonListView.
	 */
	public ListView listView;
    //---------------------------------------------------------常用控件

	//--------------------------------------常用全局变量-----------------------------------------
	public static int pageIndex = 0;//当前页码
	/**
	 * Static, so one pageIndex and pageSize are shared by every instance of this class and its
	 * subclasses, independent of List1Activity's fields.
	 */
	public static int pageSize = 10;//每页更新数
	public String className;//当前类名
	public String pageText;//当前页码文本
	public String pageSizeText;//当前页大小文本
	public String[] classNameParts;//当前类名数组
	//--------------------------------------常用全局变量-----------------------------------------
	
	private Handler handler = new List2ActivityHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_list2);//设置布局
		refreshLayout = (PullToRefreshLayout)findViewById(ViewIds.refresh_view);//初始化刷新控件
		commonListView = (ListView)findViewById(ViewIds.common_list2);//初始化列表
		listView = (ListView)findViewById(ViewIds.list);
		noNetworkText = (TextView)findViewById(ViewIds.text_nonetwork);//服务器异常时显示的提示文本
		noNetworkLayout = findViewById(ViewIds.layout_nonetwork);//服务器异常时显示的界面
		adSlideView = (ADSlideView)findViewById(ViewIds.ad_carouse);//轮播图
		adLayout = findViewById(ViewIds.layout_ad);//轮播图区域
		setupViews();//控件的基础设置
	}
	/**
	 * 参数设定
	 */
	public void setupViews(){
		// A failure at any step skips the steps after it, including the refresh listener and
		// className, and is only printed.
		try{
			noNetworkLayout.setVisibility(View.GONE);//服务器异常时显示的文本隐藏掉
			commonListView.setDividerHeight(0);//初始化线条高度为0
			commonListView.setSelector(new ColorDrawable(0));//不显示焦点选择项
			commonListView.setCacheColorHint(0);//设置缓存
			refreshLayout.setOnRefreshListener(new List2RefreshListener(this));//设置刷新Listener
			classNameParts = this.getClass().getName().split("\\."); //获取当前类名
			// Runtime simple class name, e.g. MainList2Activity when a subclass is running.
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
	protected void onDestroy() {
		super.onDestroy();
		
		// In the normal lifecycle onPause has already stopped autoplay before destroy, so
		// stopAutoPlay must tolerate being called twice.
		adSlideView.stopAutoPlay();
	}

	@Override
	protected void onPause() {
		super.onPause();
		
		adSlideView.stopAutoPlay();
	}
	
	@Override
	public void onResume() {
		super.onResume();
						
		// Runs on every resume, including the first one after onCreate, so autoplay begins only in
		// the foreground and restarts after each pause.
		adSlideView.startAutoPlay();
	}


	/**
	 * 服务器连接返回通知
	 * @param result 返回结果
	 * @param whatcode 消息类型
	 */
    public void postResult(String result,int whatcode) {
		// whatcode becomes message.what, so the caller chooses the code that List2ActivityHandler
		// receives, whereas List1Activity always sends 202.
		Message message = Message.obtain();
		message.obj = result;
		message.what = whatcode;
		handler.sendMessage(message);
	}
	
	 @Override
	 protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		 super.onActivityResult(requestCode, resultCode, data);
	 }
	
	public void showDialog(){
		loadingView.show();
		String msg = "有到这个界面吗2？"+className;
		System.out.println(msg);
	}

	public void onRequestStart() {
		
	}

	public void onRequestEnd() {
		
	}

	/**
	 * The className parameter shadows the field. A subclass override needs this.className to get
	 * the activity's own name.
	 */
	@Override
	public void onResult(String className, String method, String str) {
		
	}
	
	/**
	 * 轮播图界面点击事件
	 */
	private SlideListener slideListener = new List2SlideListener(this);
}
