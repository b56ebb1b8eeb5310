/*
 * Base screen for a titled pull-to-refresh list. onCreate inflates activity_list1 and binds the
 * title bar, refresh layout, list and no-network area, then calls setupViews last so that every
 * view already exists when it is styled. setupViews also records the simple class name and the
 * paging text. Server replies come in through postResult, which wraps each one in a Message with
 * what 202 and posts it to a ListActivityHandler that holds this activity. ListRefreshListener is
 * given onRequestStart and onRequestEnd as method references, so subclasses hook pull-to-refresh
 * by overriding those two methods.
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
import zkq.work.workcommonlib.view.TitleView;

public class List1Activity extends BaseActivity implements View.OnClickListener,ResultCallback {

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
	 * pageIndex and pageSize are static, so every instance of this class and of its subclasses
	 * shares one value. pageText and pageSizeText copy them only when setupViews runs and do not
	 * follow later changes.
	 */
	public static int pageSize = 10;//每页更新数
	public String className;//当前类名
	public String pageText;//当前页码文本
	public String pageSizeText;//当前页大小文本
	public String[] classNameParts;//当前类名数组
	//--------------------------------------常用全局变量-----------------------------------------
	
	private Handler handler = new ListActivityHandler(this);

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
		// Every step runs inside one try. If any step throws, for example on a null view when the
		// layout lacks an id, the remaining steps are skipped, the error is printed and onCreate
		// still completes.
		try{
			titleBar.initView();
			titleBar.leftView.setOnClickListener(this);//标题栏点击
			noNetworkLayout.setVisibility(View.GONE);//服务器异常时显示的文本隐藏掉
			listView.setDividerHeight(0);//初始化线条高度为0
			listView.setSelector(new ColorDrawable(0));//不显示焦点选择项
			listView.setCacheColorHint(0);//设置缓存
			refreshLayout.setOnRefreshListener(new ListRefreshListener(this));//设置刷新Listener
			classNameParts = this.getClass().getName().split("\\."); //获取当前类名
			// getClass() returns the runtime class, so a subclass gets its own simple name:
			// zkq.work.workcommonlib.commonactivity.MainList1Activity yields MainList1Activity.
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
	
	/**
	 * 服务器连接返回通知
	 * @param result 返回结果
	 */
    public void postResult(String result) {
		// Message.obtain takes a message from the pool. The handler was created when the activity
		// was constructed and delivers the message to ListActivityHandler.handleMessage on its own
		// looper thread, so a request thread can call postResult.
		Message message = Message.obtain();
		message.obj = result;
		message.what = 202;
		handler.sendMessage(message);
	}
	
	 @Override
	 protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		 super.onActivityResult(requestCode, resultCode, data);
	 }
	
	/**
	 * Shows the loadingView inherited from BaseActivity and prints the class name. className is
	 * null if setupViews threw before setting it.
	 */
	public void showDialog(){
		loadingView.show();
		String msg = "有到这个界面吗2？"+className;
		System.out.println(msg);
	}
	/**
	 * The className parameter shadows the field of the same name, so an override must use
	 * this.className to get the activity's own name.
	 */
	@Override
	public void onResult(String className, String method, String str) {
		
	}

	/**
	 * ListRefreshListener passes this method and onRequestEnd to its base as bound method
	 * references, so a subclass override is the code the refresh listener reaches.
	 */
	public void onRequestStart() {
		
	}

	public void onRequestEnd() {
		
	}	
}
