/*
 * Checks a server for a newer app version, prompts the user, and starts the download, reporting
 * each outcome to an UpdateListener as one of the FLAG_ codes. update() posts the check and stores
 * the parsed reply in mUpdateBean. If the server version is higher, it shows a confirm dialog, and
 * confirming requests storage permission under RESULT_PERMISSIONS_STORAGE. The host Activity must
 * pass request codes to onResult, which starts the background download, so update() must have
 * succeeded first for mUpdateBean to be set.
 */
package com.lanraria.utils.update;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;

import com.orhanobut.logger.Logger;
import com.lanraria.R;
import com.lanraria.callback.MyOnClickListener;
import com.lanraria.constant.AppConstant;
import com.lanraria.dialog.SubmitCancelDialog;
import com.lanraria.net.HttpBean;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.utils.JsonParseUtil;
import com.lanraria.utils.SystemUtil;
import com.lanraria.utils.Utils;
import com.lanraria.utils.versionupdate.entity.VersionUpdateConfig;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class UpdateUtils
{
	public static final String TAG = "UPDATE";
	/*检测版本结果*/
	public static final int FLAG_LASTER_VERSION = 0;
	public static final int FLAG_UPDATE_CANCEL = 1;
	public static final int FLAG_DOWNLOAD_SUCCESS = 2;
	public static final int FLAG_DOWNLOAD_FAIL = 3;
	public static final int FLAG_DOWNLOAD_BACKGROUND = 4;
	private final static String FILE_PATH = AppConstant.STORE_PATH + "/店迎客.apk";
	/**
	 * Request codes used both for permission requests and for startActivityForResult; the host
	 * must route them back through onResult.
	 */
	public static final int RESULT_PERMISSIONS_REFUSE = 6666;
	public static final int RESULT_PERMISSIONS_STORAGE = 6667;
	/**
	 * Set by the version check's success callback and read later by the dialog text and the
	 * download, so it is only valid after update() has received a reply.
	 */
	private UpdateBean mUpdateBean;
	private UpdateListener mListener;
	private Activity mContext;

	public UpdateUtils(Activity context, UpdateListener listener)
	{
		mContext = context;
		mListener = listener;
	}

	/**
	 * 检测更新时，Activity结果回调
	 *
	 * @param requestCode
	 */
	public void onResult(int requestCode)
	{
		// Any other request code is ignored, and the listener is not called for it.
		switch (requestCode)
		{
			case RESULT_PERMISSIONS_REFUSE:
				// 从页面返回，也算取消更新
				mListener.onUpdate(UpdateUtils.FLAG_UPDATE_CANCEL);
				break;
			case RESULT_PERMISSIONS_STORAGE:
				backgroundUpdate();
				break;
		}
	}

	/**
	 * 检测版本
	 */
	public void update()
	{
		RequestParams params = new RequestParams(XUitlsHttp.API_URL);
		params.addHeader("AcceptEncoding", "gzip, deflate");
		params.setUseCookie(true);
		//默认链接时间
		params.setConnectTimeout(6000);
		params.addParameter("InterfaceCode", "920195");
		Logger.e("测试" + params.toString() + " " + params.getStringParams());
		x.http().post(params, new Callback.CommonCallback<String>()
		{
			@Override
			public void onSuccess(String result)
			{
				Logger.d("检验版本：" + result);
				HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
				mUpdateBean = JsonParseUtil.getJavaBean(bean.content, UpdateBean.class);
				// A reply that fails to parse leaves an empty bean instead of null, so the version
				// comparison below still runs.
				if (mUpdateBean == null) mUpdateBean = new UpdateBean();

				// Versions are compared as integers after removing dots, e.g. server 2.1.0 becomes
				// 210 and installed 2.0.5 becomes 205, so 210 > 205 shows the dialog; an equal or
				// lower value reports FLAG_LASTER_VERSION.
				String newVersion = Utils.getContent(mUpdateBean.getVersion()).replace(".", "");
				String currentVersionName = Utils.getContent(SystemUtil.getVersionName()).replace(".", "");

				if (new BigDecimal(Utils.getContent(newVersion)).intValue() > new BigDecimal(Utils.getContent(currentVersionName)).intValue())
				{
					showDialog();
				} else
				{
					mListener.onUpdate(UpdateUtils.FLAG_LASTER_VERSION);
				}
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback)
			{
				Logger.d("检验版本错误：" + ex.getMessage());
				// Check failures and cancellations reuse FLAG_DOWNLOAD_FAIL; there is no separate
				// code for a failed check.
				mListener.onUpdate(UpdateUtils.FLAG_DOWNLOAD_FAIL);
			}

			@Override
			public void onCancelled(CancelledException cex)
			{
				mListener.onUpdate(UpdateUtils.FLAG_DOWNLOAD_FAIL);
			}

			@Override
			public void onFinished()
			{

			}
		});
	}

	/**
	 * 显示弹出框
	 */
	private void showDialog()
	{
		String currentVersionName = SystemUtil.getVersionName();
		String newVersionName = mUpdateBean.getVersion();
		String str = "当前版本:" + currentVersionName + "\n" + "最新版本:" + newVersionName + "\n" + mUpdateBean.getContent();
		SubmitCancelDialog dialog = new SubmitCancelDialog(mContext, str, new MyOnClickListener<View, Object>()
		{
			@Override
			public void onClick(View view, Object o)
			{
				// Confirming does not download here; it only asks for storage permission, and the
				// download begins when the host forwards RESULT_PERMISSIONS_STORAGE to onResult.
				if (view.getId() == R.id.tv_submit)
				{
					// 版本升级时，请求存储权限
					ActivityCompat.requestPermissions(mContext,
							new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
									Manifest.permission.WRITE_EXTERNAL_STORAGE},
							RESULT_PERMISSIONS_STORAGE);

				} else if (view.getId() == R.id.tv_cancel)
				{
					mListener.onUpdate(UpdateUtils.FLAG_UPDATE_CANCEL);
				}
			}
		});
		dialog.setAddCancelListener(true);
		dialog.setCancel("暂不升级");
		dialog.setSubmit("升级");
		dialog.setTitle("软件升级");
		dialog.setCancelable(false);
		dialog.show();
	}

	/**
	 * 后台更新
	 */
	private void backgroundUpdate()
	{
		// The shared VersionUpdateConfig instance is configured and the download started in one
		// chain, saving the APK under AppConstant.STORE_PATH.
		VersionUpdateConfig config = VersionUpdateConfig.getInstance();
		config.setContext(mContext)
				// 设置下载的url
				.setDownLoadURL(mUpdateBean.getAppUrl(), "店迎客")
				// 新版版本
				.setNewVersion(mUpdateBean.getVersion())
				// 通知栏图标
				.setNotificationIconRes(R.mipmap.ic_logo)
				// 文件存储位置
				.setFileSavePath(AppConstant.STORE_PATH)
				// 通知栏小图标
				.setNotificationSmallIconRes(R.mipmap.ic_logo)
				.startDownLoad();
		// Reported right after the download is started, not when it finishes; this class sends no
		// completion result for this path.
		mListener.onUpdate(UpdateUtils.FLAG_DOWNLOAD_BACKGROUND);
	}

	/**
	 * 依赖Activity更新
	 */
	private void dependActivityUpdate()
	{
		// Installs an APK already at FILE_PATH directly; otherwise downloads into that path with
		// resume enabled and a progress dialog, then installs it and reports success.
		File file = new File(FILE_PATH);
		if (file.exists())
		{
			installApk(file);
			mListener.onUpdate(UpdateUtils.FLAG_DOWNLOAD_SUCCESS);
		} else
		{
			RequestParams params = new RequestParams(Utils.getContent(mUpdateBean.getAppUrl()));
			// 设置断点续传
			params.setAutoResume(true);
			// 设置文件存储位置
			params.setSaveFilePath(FILE_PATH);

			x.http().get(params, new Callback.ProgressCallback<File>()
			{
				@Override
				public void onSuccess(File result)
				{
					Log.i(TAG, "下载成功");
					HProgressDialogUtils.cancel();
					// 安装APK
					installApk(result);
					mListener.onUpdate(UpdateUtils.FLAG_DOWNLOAD_SUCCESS);
				}

				@Override
				public void onError(Throwable ex, boolean isOnCallback)
				{
					Log.i(TAG, "下载失败");
					HProgressDialogUtils.cancel();
					mListener.onUpdate(UpdateUtils.FLAG_DOWNLOAD_FAIL);

				}

				@Override
				public void onCancelled(CancelledException cex)
				{
					Log.i(TAG, "取消下载");
					HProgressDialogUtils.cancel();
					mListener.onUpdate(UpdateUtils.FLAG_UPDATE_CANCEL);
				}

				@Override
				public void onFinished()
				{
				}

				@Override
				public void onWaiting()
				{
					Log.i(TAG, "等待下载");
				}

				@Override
				public void onStarted()
				{
					Log.i(TAG, "开始下载");
					HProgressDialogUtils.showHorizontalProgressDialog(mContext, "下载进度", true);
				}

				@Override
				public void onLoading(long total, long current, boolean isDownloading)
				{
					Log.i(TAG, "正在下载中...... CURRENT:" + current + ",TOTAL:" + total);
					HProgressDialogUtils.setMax(total);
					HProgressDialogUtils.setProgress(current);
				}
			});
		}
	}


	/**
	 * 安装应用
	 *
	 * @param file APK本地文件
	 */
	private void installApk(File file)
	{
		// Returns without sending an intent when the file is missing; the callers still report
		// FLAG_DOWNLOAD_SUCCESS afterwards.
		if (!file.exists()) return;

		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);// 授予读取权限
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		if (Build.VERSION.SDK_INT >= 24)
		{
			// 如果SDK版本>=24，即：Build.VERSION.SDK_INT >= 24，使用FileProvider兼容安装apk
			Uri apkUri = FileProvider.getUriForFile(mContext, "com.lanraria.fileprovider", file);
			intent.setDataAndType(apkUri, "application/vnd.android.package-archive");

			// On API 26 and later, installing needs the user's consent to install unknown apps; if
			// it is missing, a request is made under RESULT_PERMISSIONS_REFUSE, and the install
			// intent is still started below.
			if (Build.VERSION.SDK_INT >= 26)
			{
				// 来自外部的应用需要请求此许可
				boolean b = mContext.getPackageManager().canRequestPackageInstalls();
				if (!b)
				{
					ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, RESULT_PERMISSIONS_REFUSE);
				}
			}
		} else
		{
			intent.setDataAndType(Uri.parse("file://" + file.toString()), "application/vnd.android.package-archive");
		}

		// The installer is launched only if some activity can handle the intent; its return
		// arrives at onResult as RESULT_PERMISSIONS_REFUSE, which reports FLAG_UPDATE_CANCEL.
		List<ResolveInfo> list = mContext.getPackageManager().queryIntentActivities(intent, 0);
		if (list.size() > 0)
		{
			mContext.startActivityForResult(intent, RESULT_PERMISSIONS_REFUSE);
		}
	}

	public interface UpdateListener
	{
		void onUpdate(int result);
	}
}
