package unnamed;

public interface UpdateListener {

    /**
     * 接收在下载APK升级过程中的状态回调
     *
     * @param code 状态码
     * @param info 版本信息
     */
    void onUpdate(int code, UpdateInfo info);
}
