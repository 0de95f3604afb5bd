/*
 * Shows asset files in a RecyclerView, each row with the path as its title and the asset decoded
 * into a thumbnail bitmap. A click on a row goes through AssetClickListener to mOnClickListener
 * with that row's position. mOnClickListener must be set before any row is clicked.
 */
package fake.system.app

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.movzy.doxcy.rivoxy.movie.R
import java.io.IOException
import java.io.InputStream

internal class AssetListAdapter(context: Context, list: MutableList<AssetItem>) :
    RecyclerView.Adapter<AssetListAdapter.AssetViewHolder>() {
    private val items: MutableList<AssetItem>
    private val context: Context
    /**
     * Receives the clicked position; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mOnClickListener: (Int) -> Unit

    init {
        this.context = context
        this.items = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.fake_item, null)
        return AssetViewHolder(view)
    }

    override fun onBindViewHolder(holder: AssetViewHolder, position: Int) {
        holder.title.text = items.get(position).path
        val imageView: ImageView = holder.thumbnail
        var bitmap: Bitmap? = null
        try {
            // The asset is opened and decoded again on every bind, on the calling thread. If it
            // cannot be opened, the IOException is printed, bitmap stays null, and the thumbnail
            // is cleared.
            val stream: InputStream = context.getAssets().open(items.get(position).path)
            bitmap = BitmapFactory.decodeStream(stream)
            stream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        imageView.setImageBitmap(bitmap)
        // A new listener is made on each bind, so the position it holds matches the row now shown.
        holder.container.setOnClickListener(AssetClickListener(this, position))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class AssetViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val title: TextView
        val thumbnail: ImageView
        val container: LinearLayout

        init {
            // Each !! makes a layout that lacks one of these ids fail with NullPointerException
            // when the holder is created.
            title = itemView.findViewById<TextView>(R.id.textView)!!
            thumbnail = itemView.findViewById<ImageView>(R.id.imageView)!!
            container = itemView.findViewById<LinearLayout>(R.id.linearLayout)!!
        }
    }
}
