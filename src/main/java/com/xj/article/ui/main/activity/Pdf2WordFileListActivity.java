/*
 * Lists the PDF documents found on the device, newest first, and sends the chosen file to a
 * conversion screen. initView builds the RecyclerView adapter over the shared documentList and
 * starts a MediaStoreHelper query limited by typeList. The query callback sorts the results and
 * then copies them into documentList, which the adapter reads, so the list is refilled in place
 * and never replaced. onStart runs the same query again, so the list is reloaded each time the
 * screen starts. A file can also come from the system picker, and both routes end in
 * filePickFinish.
 */
package com.xj.article.ui.main.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xj.article.R;
import com.xj.article.bean.Document;
import com.xj.article.ui.main.activity.excel.Pdf2ExcelActivity;
import com.xj.article.ui.main.adapter.FileListAdapter;
import com.xj.article.utils.FileResultCallback;
import com.xj.article.utils.FileUtil;
import com.xj.article.utils.MediaStoreHelper;
import com.xj.article.utils.StatusBarUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Pdf2WordFileListActivity extends BaseActivity {
    @BindView(R.id.rv_activity_file_word)
    RecyclerView rvFile;
    /**
     * The adapter was built over this list, so refreshData changes it in place; assigning a new
     * list here would leave the adapter showing the old rows.
     */
    private List<Document> documentList = new ArrayList<>();
    private FileListAdapter mAdapter;
    private QMUITipDialog tipDialog;
    /**
     * Extension filter passed to MediaStoreHelper.getDocs; initView adds ".pdf" as its only entry.
     */
    private List<String> typeList = new ArrayList<>();
    /**
     * Request code that onActivityResult matches to recognise the picker's reply.
     */
    public static final int CHOOSE_REQUEST_CODE = 101;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pdf_file_list;
    }

    @Override
    public void initPresenter() {

    }

    public void filePickFinish(String filePath) {
        String type = getIntent().getStringExtra("type");
        if (type != null && type.equals("pdf2excel")) {
            Uri uri = Uri.fromFile(new File(filePath));
            Intent filePicker = new Intent(this, Pdf2ExcelActivity.class);
            filePicker.setAction(Intent.ACTION_VIEW);
            filePicker.setData(uri);
            filePicker.putExtra("path", filePath);
            startActivity(filePicker);
        } else {
            Uri uri = Uri.fromFile(new File(filePath));
            Intent filePicker = new Intent(this, Pdf2WordActivity.class);
            filePicker.setAction(Intent.ACTION_VIEW);
            filePicker.setData(uri);
            filePicker.putExtra("path", filePath);
            startActivity(filePicker);
        }
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        typeList.add(".pdf");
        rvFile.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new FileListAdapter(R.layout.recycler_list_select_file, documentList, this);
        rvFile.setAdapter(mAdapter);
        // Inflated against the RecyclerView's parent to get layout params, but not attached
        // (false); the adapter shows it while documentList has no rows.
        View emptyView = getLayoutInflater().inflate(R.layout.recycler_file_empty_layout, (ViewGroup) rvFile.getParent(), false);
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes documentList directly, which works because the adapter renders
                // that same list.
                filePickFinish(documentList.get(position).getPath());
            }
        });
        getDocument();
    }

    @OnClick(R.id.btn_upload)
    public void onViewClicked() {
        // When WRITE_EXTERNAL_STORAGE is not yet held, this tap only requests it, with request
        // code 1. The picker opens on a later tap, once the permission is held.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, 1);
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(Intent.createChooser(intent, "请选择要打开的文件"), CHOOSE_REQUEST_CODE);
        }
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }


    /**
     * Turns the picker's content Uri into a filesystem path through FileUtil.getPath and passes it
     * to filePickFinish. A missing Uri, a null path and an exception from the lookup all show the
     * same toast. A null data intent is ignored without a toast, and other request codes fall
     * through to the empty default.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CHOOSE_REQUEST_CODE:
                if (data != null) {
                    if (data.getData() != null) {
                        Uri uri = data.getData();
                        String path;

                        try {
                            path = FileUtil.getPath(this, uri);
                            if (path != null) {
                                filePickFinish(path);
                            } else {
                                ToastUitl.showShort("没有获取到文件路径，请重试");
                            }
                        } catch (Exception e) {
                            ToastUitl.showShort("没有获取到文件路径，请重试");
                        }
                    } else {
                        ToastUitl.showShort("没有获取到文件路径，请重试");
                    }
                }
                break;

            default:
        }
    }


    /**
     * Loads the documents that match typeList; the callback sorts them newest first and then
     * replaces the rows.
     */
    public void getDocument() {
        MediaStoreHelper.getDocs(this, typeList, new FileResultCallback<Document>() {
            @Override
            public void onResultCallback(List<Document> files) {
                sortData(files);
                refreshData(files);
            }
        });
    }

    /**
     * 按最后的修改时间排序
     *
     * @param files
     */
    private void sortData(List<Document> files) {
        // Sorts by descending last-modify time: the comparator returns 1 when doc2 is newer, which
        // places doc1 after it. Example: doc1 at 100 and doc2 at 200 give 200-100 > 0, so 1, and
        // doc2 comes first. Equal times give 0, and Collections.sort is stable, so those entries
        // keep their query order.
        Collections.sort(files, new Comparator<Document>() {
            @Override
            public int compare(Document doc1, Document doc2) {

                if (doc2.getLastModifyTime() - doc1.getLastModifyTime() == 0) {
                    return 0;
                } else if (doc2.getLastModifyTime() - doc1.getLastModifyTime() > 0) {
                    return 1;
                } else if (doc2.getLastModifyTime() - doc1.getLastModifyTime() < 0) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });
    }

    /**
     * Replaces the rows in place and then notifies the adapter of a full change. addAll copies the
     * element references, so later changes to the files list itself do not reach the adapter.
     */
    public void refreshData(List<Document> files) {
        if (!documentList.isEmpty()) {
            documentList.clear();
        }
        documentList.addAll(files);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Same query and handling as getDocument, so returning to this screen reloads the list.
        MediaStoreHelper.getDocs(this, typeList, new FileResultCallback<Document>() {
            @Override
            public void onResultCallback(List<Document> files) {
                sortData(files);
                refreshData(files);
            }
        });
    }
}
