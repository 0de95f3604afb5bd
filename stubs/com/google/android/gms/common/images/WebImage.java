// Stand-in for Play services' WebImage: the address of an image for a Cast receiver.
package com.google.android.gms.common.images;

import android.net.Uri;

public class WebImage {
    public WebImage(Uri url) {
    }
}
