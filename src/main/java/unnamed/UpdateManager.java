package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 管理更新信息保存和通知对话框的查看管理类
 *
 */
public class UpdateManager {

    public static void handleDownloadState(int code, Context context, UpdateInfo info, File file) {
        switch (code) {
            case 6:// 下载
                if (!NetworkUtil.isNetworkAvailable()) {
                    if (clickListener != null) {
                        clickListener.onClick(6);
                    }
                    break;
                }
                if (file != null && file.exists()) {// 已存在
                    long sofarSize = file.length();
                    String size = info.size;
                    if (size == null || size.equals("")) {
                        file.delete();// 将之前存在的删除
                        if (progressListener != null) {
                            progressListener.onUpdate(2, null);
                        }
                    } else {
                        try {
                            boolean isOk = sofarSize >= Long.parseLong(info.size);
                            if (isOk) {// 下载完成
                                installApk(context, file);
                            } else {// 尚未下载完成
                                retryDownload(true, context, info, file);
                            }
                        } catch (Exception e) {
                            if (progressListener != null) {
                                progressListener.onUpdate(4, null);
                            }
                        }
                    }
                } else {
                    retryDownload(false, context, info, file);
                }

                break;
            case 7:// 强制更新
                if (clickListener != null) {
                    clickListener.onClick(7);
                }
                break;
            case 8:// 点击强制更新取消更新
                if (clickListener != null) {
                    clickListener.onClick(8);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 这里进入静默下载APK
     *
     * @param isBreakPointDownload 是否先删除已存在的文件
     */
    private static void retryDownload(boolean isBreakPointDownload, Context context, UpdateInfo info, File file) {
        if (isBreakPointDownload) {
            file.delete();// 将之前存在的删除
        }
        Json json = new Json(context, info.url);
        json.start();
    }

    /**
     * 检查更新时，查看是否忽略了这个软件
     *
     * @param context
     * @param version 版本号
     * @return 是否已忽略
     */
    public static boolean isVersionIgnored(Context context, String version) {
        List<String> versions = getIgnoredVersions(context);
        if (versions != null && versions.size() > 0 && versions.contains(version)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 读取已忽略的版本列表
     *
     * @param context
     * @return 已忽略的版本列表
     */
    private static List<String> getIgnoredVersions(Context context) {

        List<String> versions;
        Preferences prefs = new Preferences(context);
        String value = prefs.get("ignoreversions", "");
        if (!value.equals("")) {
            if (value.contains("&")) {// 表示是多个版本
                String split[] = value.split("&");
                versions = new ArrayList<String>();
                for (String item : split) {
                    versions.add(item);
                }
            } else {
                versions = new ArrayList<String>();
                versions.add(value);
            }

        } else {
            versions = new ArrayList<String>();
        }
        return versions;

    }

    /**
     * 忽略当前版本
     *
     * @param context
     * @param version 版本号
     */
    public static void ignoreVersion(Context context, String version) {
        List<String> versions = getIgnoredVersions(context);
        if (versions != null && versions.size() > 0) {
            if (!versions.contains(version)) {
                versions.add(version);
            }
        } else {
            versions.add(version);
        }
        saveIgnoredVersions(context, versions);
    }

    private static void saveIgnoredVersions(Context context, List<String> list) {

        if (list != null && list.size() > 0) {
            int size = list.size();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < size; i++) {
                sb.append(list.get(i));
                if (i != size - 1) {
                    sb.append("&");
                }
            }
            Preferences prefs = new Preferences(context);
            prefs.put("ignoreversions", sb.toString());

        } else {
            Preferences prefs = new Preferences(context);
            prefs.remove("ignoreversions");
        }
    }

    /**
     * 取消忽略当前版本
     *
     * @param context
     * @param version 版本号
     */
    public static void unignoreVersion(Context context, String version) {

        List<String> versions = getIgnoredVersions(context);
        if (versions != null && versions.size() > 0) {
            if (versions.contains(version)) {
                versions.remove(version);
            }
        }
        saveIgnoredVersions(context, versions);
    }

    /**
     * 安装APK文件
     */
    public static void installApk(Context mContext, File file) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        mContext.startActivity(intent);

    }

    private static int stateCode = 1;
    private static UpdateListener progressListener = null;
    private static ClickListener clickListener;

}
