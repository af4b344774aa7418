package unnamed;

/**
 * 弹出更新提示框Activity跟外层传进来的之间的桥梁类：用于监听更新弹框界面上下载、取消、强制更新按钮的点击
 */
public interface ClickListener {

    /**
     * 接收点击下载、强制升级的回调事件
     *
     * @param code 6：下载；7：强制更新；8：点击强制更新取消更新
     */
    void onClick(int code);

}
