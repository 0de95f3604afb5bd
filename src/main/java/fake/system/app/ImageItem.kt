/*
 * Bitmap with the width and height ImageListAdapter uses for each cell's ratio.
 */
package fake.system.app

import android.graphics.Bitmap

class ImageItem {
    var bitmap: Bitmap? = null
    var order: Int = 0
    var width: Int = 0
    var height: Int = 0
}
