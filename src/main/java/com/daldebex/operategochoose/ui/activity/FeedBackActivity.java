/*
 * Collects a feedback text and at least one uploaded picture, then posts both to the feedback API
 * with the cached franchisee area id. Pictures come from a grid whose trailing tile opens a
 * gallery or camera menu. The chosen file is compressed with Luban and uploaded, and the image
 * list the server returns is handed to the adapter. The adapter's data is the shared state: the
 * upload path writes it and the submit button sends it as the image URLs. A camera photo is
 * deleted from disk and from the media store once its upload succeeds.
 */
package com.daldebex.operategochoose.ui.activity;

import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.databinding.ActivityFeedbackBinding;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.AliYunUploadApi;
import com.daldebex.operategochoose.http.request.FeedBackApi;
import com.daldebex.operategochoose.http.response.ImgUploadBean;
import com.daldebex.operategochoose.ui.adapter.FeedBackAdapter;
import com.daldebex.operategochoose.ui.dialog.MenuDialog;
import com.daldebex.operategochoose.utils.CacheUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class FeedBackActivity extends AppActivity<ActivityFeedbackBinding> implements FeedBackAdapter.OnRecyclerViewItemClickListener {

    /**
     * Holds the uploaded image URLs; its data is what the submit request sends as the image list.
     */
    private FeedBackAdapter mAdapter;

    private ActivityFeedbackBinding fbBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        fbBinding = getMBinding();
        mAdapter=new FeedBackAdapter(getContext());
        // Four columns with vertical scrolling, so images and the add tile wrap into rows of four.
        fbBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4,RecyclerView.VERTICAL,false));
        fbBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemClickListener(this);
    }

    @Override
    protected void initData() {
        fbBinding.bottomBtn.tvCommit.setOnClickListener(v->{
            // The checks run in order, empty text first and then no images; each shows a toast and
            // stops before any request is made.
            if(StringUtils.isEmpty(fbBinding.etFeedback.getContentText())){
                toast("请输入反馈内容");
                return;
            }
            // Only a non-null empty list blocks the submit; a null list falls through to the
            // request.
            if(mAdapter.getData()!=null&&mAdapter.getData().size()==0){
                toast("请上传图片");
                return;
            }
            EasyHttp.post(this)
                    .api(new FeedBackApi().setContent(fbBinding.etFeedback
                            .getContentText())
                            .setImgUrl(mAdapter.getData())
                            .setManageRegionId(CacheUtils.getFranchiseeAreaId()))
                    .request(new DialogCallback<HttpData<Boolean>>(this) {
                        @Override
                        public void onSucceed(HttpData<Boolean> userInfoDtoHttpData) {
                            super.onSucceed(userInfoDtoHttpData);
                            // The screen closes only when the server answers true; any other value
                            // leaves the form open so the user can retry.
                            if (Boolean.TRUE.equals(userInfoDtoHttpData.getData())) {
                                toast(userInfoDtoHttpData.getMessage());
                                finish();
                            }
                        }
                    });
        });

    }

    /**
     * A position equal to the adapter list size is the trailing add tile, one past the last image.
     * With 2 images, position 2 opens the picker menu, and positions 0 and 1 open a preview of
     * that image.
     */
    @Override
    public void onItemClick(View itemView, int position,String imgUrl) {
        //判断点击的是加号还是图片
        if (position == mAdapter.list.size()) {
            setBottom();//点击加号添加图片
        } else {
            //点击图片放大
            ImagePreviewActivity.start(getActivity(), imgUrl);
        }
    }


    /**
     * 设置底部对话框
     */
    private void setBottom() {
        // Menu order matters: index 0 is the gallery and index 1 the camera, which matches the
        // check in setPhoto.
        List<String> lists = new ArrayList<>();
        lists.add("相册");
        lists.add("拍照");
        new MenuDialog.Builder(this)
                .setList(lists)
                .setListener(new MenuDialog.OnListener<String>() {

                    @Override
                    public void onSelected(BaseDialog dialog, int position, String data) {
                        setPhoto(position);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                })
                .show();
    }


    /**
     * 拍照和相册的选择
     *
     * @param position 选中的菜单项，0 为相册，其余为拍照
     */
    public void setPhoto(int position) {
        if (position == 0) {
            //打开相册
            ImageSelectActivity.start(this, new ImageSelectActivity.OnPhotoSelectListener() {
                @Override
                public void onSelected(List<String> data) {
                    // Only the first selected path is used, so each pick adds one picture.
                    updateImage(new File(data.get(0)), false);
                }
            });
        } else {
            // 打开拍照界面
            CameraActivity.start(this, new CameraActivity.OnCameraListener() {
                @Override
                public void onSelected(File file) {
                    // 上传图片
                    updateImage(file, true);
                }
            });
        }
    }

    /**
     * Compresses the picture into the original's directory, uploads it under the cached user id,
     * and on success passes the returned list to the adapter. delectFile is true only for camera
     * shots, so gallery originals are kept.
     */
    private void updateImage(File file, boolean delectFile) {
        Luban.with(this)
                .load(file)
                .ignoreBy(100)
                .setTargetDir(FileUtils.getDirName(file))//目标目录
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File compressFile) {
                        //上传压缩好的图片
                        EasyHttp.post(FeedBackActivity.this)
                                .api(new AliYunUploadApi()
                                        .setFiles(compressFile)
                                        .setId(CacheUtils.getUserId()))
                                .request(new DialogCallback<HttpData<ImgUploadBean>>(FeedBackActivity.this) {
                                    @Override
                                    public void onSucceed(HttpData<ImgUploadBean> data) {
                                        super.onSucceed(data);
                                        if (delectFile) {
                                            // Cleanup runs before the result checks, so camera
                                            // files are removed even when the response carries no
                                            // usable image. The media store row whose data path
                                            // equals the original goes first, then the original
                                            // and compressed files.
                                            getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.DATA + "=?", new String[]{file.getPath()});
                                            FileUtils.delete(file);
                                            FileUtils.delete(compressFile);//删除文件
                                        }
                                        ImgUploadBean bean = data.getData();
                                        if (bean == null || getContext() == null) {
                                            return;
                                        }
                                        // Only the first returned URL is checked; if it is empty,
                                        // the user is asked to upload again and the list is left
                                        // unchanged.
                                        if (StringUtils.isEmpty(bean.getImages().get(0))) {
                                            toast("请重新上传图片");
                                            return;
                                        }

                                        // The returned image list reaches the adapter after a 500
                                        // ms delay.
                                        postDelayed(() -> {
                                            mAdapter.setData(bean.getImages());
                                        }, 500);

                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure is only logged: nothing is uploaded and the user
                        // sees no message.
                        LogUtils.i(e);
                    }
                }).launch();
    }

}
