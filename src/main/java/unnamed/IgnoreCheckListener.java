package unnamed;

import android.widget.CompoundButton;

import cn.bmob.v3.update.UpdateDialogActivity;

/**
 * 复选框的选中监听
 *
 */
public final class IgnoreCheckListener implements CompoundButton.OnCheckedChangeListener {

    private UpdateDialogActivity activity;

    public IgnoreCheckListener(UpdateDialogActivity dialogActivity) {
        this.activity = dialogActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {// 选中为忽略当前版本
            UpdateManager.ignoreVersion(activity, activity.updateInfo.version + "");
        } else {// 取消忽略当前版本
            if (UpdateManager.isVersionIgnored(activity, activity.updateInfo.version + "")) {
                UpdateManager.unignoreVersion(activity, activity.updateInfo.version + "");
            }
        }
    }

}
