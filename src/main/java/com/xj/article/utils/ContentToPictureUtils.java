package com.xj.article.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ScrollView;

import com.jaydenxiao.common.commonutils.ToastUitl;

/**
 * Turns a scroll view's content into a picture and stores pictures in the gallery.
 */
public class ContentToPictureUtils {

    /**
     * Draws the scroll view's whole content, also the part scrolled out of sight, on white.
     */
    public static Bitmap getBitmapByView(ScrollView scrollView) {
        View content = scrollView.getChildAt(0);
        Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        content.draw(canvas);
        return bitmap;
    }

    /**
     * Saves the bitmap as a JPEG in the device's pictures collection and says so in a toast. An
     * empty name is replaced by one made from the time.
     */
    public static void saveBitmapToCamera(Activity activity, Bitmap bitmap, String name) {
        String title = name.isEmpty() ? "IMG_" + System.currentTimeMillis() : name;
        String uri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, title, null);
        ToastUitl.showShort(uri != null ? "已保存到相册" : "保存失败");
    }
}
