/*
 * Pairs an image's remote URL and id with an optional Bitmap, a Uri and a storage path string.
 */
package com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.globalModel;

import android.graphics.Bitmap;
import android.net.Uri;

public class ImageUrls
{
    public Bitmap bitmap;
    public String imageUrl;
    public String id;
    public String uri_storage;
    public Uri bitmap_url;

    /**
     * Argument order differs from field order: bitmap comes third and uri_storage last.
     */
    public ImageUrls(String imageUrl, String id, Bitmap bitmap, Uri bitmap_url, String uri_storage)
    {
        this.imageUrl = imageUrl;
        this.id = id;
        this.bitmap = bitmap;
        this.bitmap_url = bitmap_url;
        this.uri_storage = uri_storage;
    }
}
