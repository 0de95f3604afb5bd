/*
 * Forwards a click to the adapter's mOnClickListener with the row position fixed when this
 * listener was created.
 */
package fake.system.app

import android.view.View

internal class AssetClickListener(adapter: AssetListAdapter, position: Int) :
    View.OnClickListener {
    private val adapter: AssetListAdapter
    private val position: Int

    init {
        this.adapter = adapter
        this.position = position
    }

    override fun onClick(v: View?) {
        adapter.mOnClickListener.invoke(position)
    }
}
