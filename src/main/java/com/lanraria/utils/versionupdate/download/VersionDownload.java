/*
 * Downloads the APK described by a FileBean into Config.downLoadPath and reports through
 * broadcasts limited to this app's package. "ACTION_REFRESH" carries the updated FileBean as
 * progress, and "ACTION_FININSHED" carries the finished File. If a file that parses as an APK is
 * already at the target path, the finished broadcast is sent at once with no request. setPause and
 * setClose both just cancel the request, so they need startDownload to have issued one first.
 */
package com.lanraria.utils.versionupdate.download;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.lanraria.utils.Utils;
import com.lanraria.utils.versionupdate.entity.Config;
import com.lanraria.utils.versionupdate.entity.FileBean;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class VersionDownload
{
	private Context mContext;
	private FileBean fileBean;
	private Callback.Cancelable mCancelable;
	/**
	 * Time of the last progress broadcast; starting at 0 makes the first progress callback always
	 * broadcast.
	 */
	private long curTime=0;
	public final static String TAG="TAG";
	public VersionDownload(Context context, FileBean bean)
	{
		mContext=context;
		fileBean=bean;
	}

	public void setPause(Boolean paused)
	{
		mCancelable.cancel();
	}

	public void setClose(boolean close)
	{
		mCancelable.cancel();
	}

	public void startDownload()
	{
		String filePath=Config.downLoadPath+"/"+fileBean.getFileName();
		// 已下载完整的安装包，直接通知完成
		if(isUninatllApkInfo(mContext,filePath))
		{
			File file=new File(filePath);
			Intent intent=new Intent("ACTION_FININSHED");
			intent.setPackage(mContext.getPackageName());
			intent.putExtra("File",file);
			mContext.sendBroadcast(intent);
			return;
		}

		RequestParams params=new RequestParams(Utils.getContent(fileBean.getUrl()));
		// 设置断点续传
		params.setAutoResume(true);
		// 设置文件存储位置
		params.setSaveFilePath(filePath);
		params.setAutoResume(true);
		mCancelable =x.http().get(params, new Callback.ProgressCallback<File>()
		{
			@Override
			public void onSuccess(File result)
			{
				Log.i(TAG, "下载成功");
				Intent intent=new Intent("ACTION_FININSHED");
				intent.setPackage(mContext.getPackageName());
				intent.putExtra("File",result);
				mContext.sendBroadcast(intent);
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback)
			{
				// Errors and cancellations are only logged; no broadcast is sent for them.
				Log.i(TAG, "下载失败");
			}

			@Override
			public void onCancelled(CancelledException cex)
			{
				Log.i(TAG, "取消下载");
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
			}

			@Override
			public void onLoading(long total, long current, boolean isDownloading)
			{
				Log.i(TAG, "正在下载中...... CURRENT:" + current + ",TOTAL:" + total);
				fileBean.setLength(total);
				fileBean.setFinished(current);
				// 限制进度广播频率，下载完成时必发
				if (System.currentTimeMillis() - curTime > 500
						||current==fileBean.getLength())
				{
					Intent intent = new Intent("ACTION_REFRESH");
					intent.setPackage(mContext.getPackageName());
					intent.putExtra("FileBean", fileBean);
					mContext.sendBroadcast(intent);
					curTime = System.currentTimeMillis();
				}
			}
		});
	}

	/**
	 * True only when PackageManager can read package info from the file, so a missing or
	 * unparseable file returns false; any exception also yields false.
	 */
	public boolean isUninatllApkInfo(Context context, String filePath)
	{
		boolean result = false;
		try
		{
			PackageManager pm = context.getPackageManager();
			PackageInfo info = null;
			String archiveFilePath = filePath;
			Log.e("archiveFilePath", archiveFilePath);
			info = pm.getPackageArchiveInfo(archiveFilePath, PackageManager.GET_ACTIVITIES);
			if (info != null)
			{
				result = true;
			}
		} catch (Exception e)
		{
		}
		return result;
	}
}
