/*
 * Process-wide startup. In order, it initializes the update manager, picks an image directory,
 * configures the Universal Image Loader singleton, initializes AppData and installs a mail-based
 * crash reporter. Because this runs in Application.onCreate, all of this is set up before any
 * activity starts.
 */
package com.bralelix.h5game.main;

import android.app.Application;
import android.os.Environment;

import com.bralelix.h5game.update.UpdateManager;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

import zkq.work.androidcrash.AndroidCrash;
import zkq.work.androidcrash.report.mail.MailReportSender;
import zkq.work.workcommonlib.net.AppData;

public class DemoApplication extends Application {
	private static File imageDir;

	public final String imagesSubPath = "/Images";
	public final String pictureSubPath = "/zhibozz/Pictures";
	public final String sdcardSubPath = "/ExampleStudio/sdcard";

	@Override
	public void onCreate() {
		super.onCreate();

		UpdateManager.getInstance();
		UpdateManager.initStats(this);
		// 以下是图片缓存下载
		if (Environment.getExternalStorageState().equals("mounted"))
			imageDir = new File(sdcardSubPath + imagesSubPath);
		else
			imageDir = new File(getApplicationContext().getFilesDir().getPath() + imagesSubPath);
		// The image loader's disk cache goes in the directory StorageUtils.getOwnCacheDirectory
		// returns for the name zhibozz/Images.
		File cacheDir = StorageUtils.getOwnCacheDirectory(this, "zhibozz/Images");
		// Keeps only one size of each image in memory, names disk files by the MD5 of the image
		// URI, serves the newest requests first (LIFO), and uses a disk cache with no size limit.
		ImageLoaderConfiguration imageLoaderConfig = new ImageLoaderConfiguration.Builder(this)
				.denyCacheImageMultipleSizesInMemory().diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO).diskCache(new UnlimitedDiskCache(cacheDir)).build();

		// 将缓存加载初始化到ImageLoader中
		ImageLoader.getInstance().init(imageLoaderConfig);
		// 以上是图片缓存下载

		// 全局初始化应用程序相关数据
		AppData.init();

		// 以下是为了初始化崩溃的上报
		MailReportSender sender = new MailReportSender(this);
		sender.setFrom("crash-reporter@mail.example"); // 发送方邮箱地址
		sender.setTo("crash-reporter@mail.example"); // 接收方邮箱地址
		sender.setPassword("YOUR_MAIL_PASSWORD"); // 发送方密码
		sender.setHost("smtp.163.com"); // SMTP 邮箱的服务器地址
		// 465 is the standard SMTP port for a connection that uses SSL/TLS from the start.
		sender.setPort("465");
		 
		// Attaches the configured mail sender as the reporter, then starts crash handling with
		// this application.
		AndroidCrash.getInstance().setReporter(sender).init(this);
	}

}
