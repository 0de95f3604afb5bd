/*
 * Displays ImageItem bitmaps in a RecyclerView and sets each cell's proportions from the item's
 * width and height. Image clicks reach mListener through ImageClickListener with the item's
 * position.
 */
package fake.system.app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.movzy.doxcy.rivoxy.movie.R

internal class ImageListAdapter(val data: MutableList<ImageItem>, var mListener: (Int) -> Unit) :
    RecyclerView.Adapter<ImageListAdapter.ImageViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        // Passing parent with false gives the row the parent's layout params without attaching it
        // yet.
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.fake_item_image, parent, false)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val item: ImageItem = data.get(position)

        // Cloning keeps the layout's other constraints, and only the ratio changes. It is written
        // as height then width after "h,", so an item 400 wide and 300 tall gives "h,300:400".
        // applyTo then writes it back to the row.
        val constraintSet = ConstraintSet()
        constraintSet.clone(holder.imageLayout)
        constraintSet.setDimensionRatio(R.id.contentView,
            "h," + item.height + ":" + item.width)
        constraintSet.applyTo(holder.imageLayout)

        holder.image.setImageBitmap(item.bitmap)
        // The listener is set on the image view itself, so only taps on the image report the
        // position.
        holder.image.setOnClickListener(ImageClickListener(this, position))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ImageViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val imageLayout: ConstraintLayout
        val image: ImageView

        init {
            // The !! turns a missing image or image_layout id into a NullPointerException when the
            // holder is built.
            image = itemView.findViewById<ImageView>(R.id.image)!!
            imageLayout = itemView.findViewById<ConstraintLayout>(R.id.image_layout)!!
        }
    }
}
