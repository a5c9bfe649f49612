/*
 * Chooses the notification icon for each state, either from built-in drawables or from PNG files
 * in a skin folder on external storage. The chosen skin name is read from preferences.
 * listSkinNames builds the choices offered in settings by scanning the storage directory for
 * folders with the skin prefix. setSkinImage uses built-in images unless a non-default skin folder
 * exists, in which case loadSkinBitmap reads the file that matches the image type. Each image type
 * has an on and an off constant, and the two switch statements map these constants to file names
 * and drawables.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.widget.RemoteViews;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 管理皮肤，每种图片有开、关两张：apn、net、wap、other
 */
public final class SkinManager {

	/** 标识-移动载波状态 */
	static final int IMAGE_TYPE_APN_MOB_STATE = 10;

	/** 标识-移动载波关闭 */
	static final int IMAGE_TYPE_APN_MOB_CLOSE = 11;

	/** 标识-上网类型 */
	static final int IMAGE_TYPE_NET_TYPE = 20;

	/** 标识-上网类型关闭 */
	static final int IMAGE_TYPE_NET_CLOSE = 21;

	/** 标识-WAP状态 */
	static final int IMAGE_TYPE_WAP_STATE = 30;

	/** 标识-WAP状态关闭 */
	static final int IMAGE_TYPE_WAP_CLOSE = 31;

	/** 标识-其他功能 */
	static final int IMAGE_TYPE_OTHERS = 40;
	
	/** 标识-其他功能关闭 */
	static final int IMAGE_TYPE_OTHERS_CLOSE = 41;
	
	

	/**
	 * Used for preferences, string resources and toasts.
	 */
	private Context context;

	public SkinManager(Context context) {
		this.context = context;
	}

	/**
	 * 加载皮肤位图
	 */
	private Bitmap loadSkinBitmap(int type) {
		Bitmap bitmap = null;
		// The fallback here is the default-skin string resource, not the literal "DEFAULT_SKIN"
		// that setSkinImage checks, so the two methods can disagree about which skin is unset.
		String prefsSkin = ApnUtil.getPrefs(context).getString("SETTING_SKIN", context.getString(R.string.default_skin));
		// Example: skin "Blue" with IMAGE_TYPE_NET_TYPE gives <skin
		// directory>/HiAPN_SKIN_Blue/net_on.png.
		String imagePath = getSkinDirectory() + "/HiAPN_SKIN_" + prefsSkin + "/";

		switch (type) {
		case IMAGE_TYPE_APN_MOB_STATE:
			imagePath += "apn_on.png";
			break;

		case IMAGE_TYPE_APN_MOB_CLOSE:
			imagePath += "apn_off.png";
			break;

		case IMAGE_TYPE_NET_TYPE:
			imagePath += "net_on.png";
			break;

		case IMAGE_TYPE_NET_CLOSE:
			imagePath += "net_off.png";
			break;

		case IMAGE_TYPE_WAP_STATE:
			imagePath += "wap_on.png";
			break;

		case IMAGE_TYPE_WAP_CLOSE:
			imagePath += "wap_off.png";
			break;

		case IMAGE_TYPE_OTHERS:
			imagePath += "other_on.png";
			break;
		case IMAGE_TYPE_OTHERS_CLOSE:
			imagePath += "other_off.png";
			break;
		// An unknown type leaves the path pointing at the folder itself, so opening it throws
		// FileNotFoundException and null is returned.
		default:
			break;
		}

		try {
			FileInputStream fileInputStream = new FileInputStream(imagePath);
			// decodeStream returns null when the file is not a decodable image, and that null is
			// passed back unchanged.
			bitmap = BitmapFactory.decodeStream(new BufferedInputStream(fileInputStream));
			fileInputStream.close();
		} catch (FileNotFoundException e) {
			bitmap = null;
			// A missing file yields null and a toast that names the path it tried.
			Toast.makeText(context, "皮肤文件找不到:" + imagePath + "，请在设置中重新定义皮肤", Toast.LENGTH_SHORT).show();
		} catch (IOException e) {
			// the bitmap is already decoded
		}

		return bitmap;
	}

	/** 取得存放皮肤目录 */
	private static String getSkinDirectory() {
		return Environment.getExternalStorageDirectory() + "/IxtaNo_Net/HiAPN";
	}

	/**
	 * 列出皮肤配置选项
	 */
	public static String[] listSkinNames(String defaultEntry) {
		// When the directory does not exist, the list holds only the given default entry.
		File path = new File(getSkinDirectory());

		if (!path.isDirectory()) { // 目标目录不存在
			return new String[] { defaultEntry };
		} else {
			List<String> menu = new ArrayList<String>();
			
			menu.add(defaultEntry);
			
			// listFiles can return null on an I/O error; that case and an empty folder both leave
			// only the default entry.
			File[] paths = path.listFiles();

			if (paths != null && paths.length > 0) {
				for (File file : paths) {
					// Only folders whose names start with the prefix count. substring(11) strips
					// the 11-character "HiAPN_SKIN_" prefix, so "HiAPN_SKIN_Blue" is listed as
					// "Blue".
					if (file.isDirectory() && file.getName().startsWith("HiAPN_SKIN_")) {
						// 忽略路径前缀"HiAPN_SKIN_"
						menu.add(file.getName().substring(11));
					}
				}
			}
			
			return menu.toArray(new String[] {});
		}
	}

	/**
	 * 在通知中显示状态
	 */
	public final void setSkinImage(RemoteViews contentView, int viewId, int imgType) {
		boolean isDefault = true; // 是否使用默认图片
		int imageId = 0; // 默认无图

		// The stored name defaults to "DEFAULT_SKIN". Any other name switches to custom images
		// only if its folder exists, so a deleted skin folder falls back to the built-in
		// drawables.
		String skinName = ApnUtil.getPrefs(context).getString("SETTING_SKIN", "DEFAULT_SKIN");

		// 非默认皮肤
		if (!"DEFAULT_SKIN".equals(skinName)) {
			File imgFile = new File(getSkinDirectory() + "/HiAPN_SKIN_" + skinName + "/");
			// 如果皮肤目录存在，则使用定制图片
			if (imgFile.exists()) {
				isDefault = false;
			}
		}

		if (isDefault) {
			// The net-off and WAP-off states share one drawable, and a type not listed leaves
			// imageId at 0.
			switch (imgType) {
			case IMAGE_TYPE_APN_MOB_STATE:
				imageId = R.drawable.apn_state_on;
				break;

			case IMAGE_TYPE_APN_MOB_CLOSE:
				imageId = R.drawable.apn_state_off;
				break;

			case IMAGE_TYPE_NET_TYPE:
				imageId = R.drawable.net_state_on;
				break;

			case IMAGE_TYPE_NET_CLOSE:
			case IMAGE_TYPE_WAP_CLOSE:
				imageId = R.drawable.hiapn_none;
				break;

			case IMAGE_TYPE_WAP_STATE:
				imageId = R.drawable.wap_state_on;
				break;

			case IMAGE_TYPE_OTHERS:
				imageId = R.drawable.other_state_on;
				break;
			case IMAGE_TYPE_OTHERS_CLOSE:
				imageId = R.drawable.other_state_off;
				break;
			}
			// 设置资源图片
			contentView.setImageViewResource(viewId, imageId);
		} else {
			// 设置位图
			Bitmap bitmap = loadSkinBitmap(imgType);
			// 通知图标
			contentView.setImageViewBitmap(viewId, bitmap);
		}
	}
}
