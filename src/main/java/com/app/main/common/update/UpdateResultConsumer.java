package com.app.main.common.update;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.fennovel.xssearch.mid.update.UpdateBean;

import com.download.library.DownloadImpl;
import com.download.library.ResourceRequest;
import common.lib.base.utils.ToastUtils;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * need == 1: a dialog with the version and its notes, which can't be dismissed when must == 1;
 * confirm downloads the package. Otherwise nothing, or a toast when asked from the version row.
 */
public class UpdateResultConsumer implements Consumer<UpdateBean> {

    public final Activity activity;
    public boolean toastNoUpdate;
    public AlertDialog dialog;

    public UpdateResultConsumer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(UpdateBean bean) {
        if (bean == null || bean.getNeed() != 1) {
            if (toastNoUpdate) {
                ToastUtils.show("已是最新版本", Toast.LENGTH_SHORT);
            }
            return;
        }
        boolean must = bean.getMust() == 1;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + bean.getVersion())
                .setMessage(bean.getDes())
                .setCancelable(!must)
                .setPositiveButton("立即更新", (DialogInterface d, int which) -> download(bean));
        if (!must) {
            builder.setNegativeButton("以后再说", null);
        }
        dialog = builder.show();
    }

    public void download(UpdateBean bean) {
        DownloadImpl.getInstance(activity);
        ResourceRequest request = ResourceRequest.with(DownloadImpl.mContext);
        request.mDownloadTask.mUrl = bean.getDownloadUrl();
        request.enqueue(new UpdateDownloadListener(activity, bean));
        ToastUtils.show("正在下载新版本", Toast.LENGTH_SHORT);
    }
}
