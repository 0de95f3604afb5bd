/*
 * Passes the position stored at creation to the adapter's mListener when the bound image is
 * clicked.
 */
package fake.system.app

import android.view.View

internal class ImageClickListener(adapter: ImageListAdapter, position: Int) :
    View.OnClickListener {
    private val adapter: ImageListAdapter
    private val position: Int

    init {
        this.adapter = adapter
        this.position = position
    }

    override fun onClick(v: View?) {
        adapter.mListener.invoke(position)
    }
}
