/*
 * Adapts a list to a RecyclerView in one of two modes fixed by the constructor. Language mode
 * (viewType 0) shows LanguageModel rows with a flag, a name and selection marks. Category mode
 * (viewType 1) shows String tabs with one highlighted tab. The mode field, not the view type
 * argument RecyclerView passes in, picks the branch in both onCreateViewHolder and
 * onBindViewHolder, so one adapter never mixes row kinds. selectedPosition is shared state:
 * binding updates it from model flags, LanguageClickListener writes it on taps, and category rows
 * compare it with their own position.
 */
package app.language.picker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.solnoto.plant.identifier.databinding.CategoryItemBinding
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.solnoto.plant.identifier.R
import com.solnoto.plant.identifier.helper.CallbackTarget
import com.solnoto.plant.identifier.model.LanguageModel
import com.solnoto.plant.identifier.databinding.LanguageItemBinding
import java.io.IOException
import java.io.InputStream

class LanguageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    val context: Context
    /**
     * Holds LanguageModel items in mode 0 and String items in mode 1; binding casts each item to
     * match, so an element of the wrong type fails with ClassCastException when its row binds.
     */
    val languages: List<*>
    @JvmField
    var selectedPosition: Int
    val viewType: Int
    /**
     * A LanguageListener in mode 0 and a CallbackTarget in mode 1, stored untyped and cast where
     * it is used.
     */
    val listener: Any?
    constructor(context: Context, languages: ArrayList<LanguageModel>, languageListener: LanguageListener) {
        // Language mode starts with nothing selected, so row 0 shows the default tick until a
        // model reports isSelected.
        viewType = 0
        this.context = context
        this.languages = languages
        this.listener = languageListener
        selectedPosition = -1
    }
    override fun getItemCount(): Int {
        when (this.viewType) {
            0 -> return languages.size
            else -> return languages.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val items = languages
        when (viewType) {
            0 -> {
                val cardHolder = holder as CardHolder
                val languageModel = items[position] as LanguageModel

                // Binding a selected model records its position, which turns off the default tick
                // on row 0 for later binds; e.g. if row 3 is selected but row 0 binds first, row 0
                // keeps its tick until it is rebound.
                if (languageModel.isSelected == true) {
                    selectedPosition = position
                }

                // The tick appears only on row 0 and only while no selection is known, marking the
                // first language as the implicit default.
                if (selectedPosition == -1 && position == 0) {
                    (cardHolder.binding.tickImage as ImageView).visibility = View.VISIBLE
                    Glide.with(context)
                        .load(R.drawable.tick_circle_ic)
                        .into(cardHolder.binding.tickImage as ImageView)
                } else {
                    (cardHolder.binding.tickImage as ImageView).visibility = View.INVISIBLE
                }

                // Flags are read from assets by name, e.g. countryFlag "fr" opens flags/fr.png.
                val imagePath = "flags/" + languageModel.countryFlag + ".png"
                var scaledBitmap: Bitmap? = null
                var bitmap: Bitmap? = null

                try {
                    // Open the image from the assets folder
                    val inputStream: InputStream = context.resources.assets.open(imagePath)

                    // Decode the input stream to get the bitmap
                    bitmap = BitmapFactory.decodeStream(inputStream)

                    // Scale the bitmap to the desired dimensions (width, height)
                    scaledBitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, false) // change the dimensions as required

                    // Close the input stream
                    inputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                    // Falls back to the scaled copy, which is null unless only closing failed
                    bitmap = scaledBitmap
                }

                // Glide receives the full decoded bitmap; the 100x100 copy only gets here through
                // the catch branch. If the asset cannot be opened, the exception comes before
                // either variable is set, so null is passed.
                Glide.with(context).load(bitmap)
                    .into(cardHolder.binding.flagImage as ShapeableImageView)

                (cardHolder.binding.titleText as AppCompatTextView).text = languageModel.languageName
                (cardHolder.binding.checkImage as ImageView).isSelected = languageModel.isSelected == true

                // Each bind attaches a new listener that captures this row's model and position,
                // so the position it reports is the one from the most recent bind.
                cardHolder.itemView.setOnClickListener(
                    LanguageClickListener(
                        this,
                        languageModel,
                        position
                    )
                )
            }

            else -> {
                val categoryViewHolder = holder as CategoryViewHolder
                val str = items[position] as String
                (categoryViewHolder.binding.title as TextView).text = str
                // Both branches set the background and text color because holders are recycled; a
                // tab left highlighted from an earlier bind would otherwise keep that look.
                if (categoryViewHolder.adapter.selectedPosition == position) {
                    (categoryViewHolder.binding.container as RelativeLayout).background =
                        categoryViewHolder.adapter.context.getDrawable(R.drawable.tab_active_bg)
                    (categoryViewHolder.binding.title as TextView).setTextColor(
                        categoryViewHolder.adapter.context.resources.getColor(
                            R.color.on_boarding_active
                        )
                    )
                } else {
                    (categoryViewHolder.binding.container as RelativeLayout).background =
                        categoryViewHolder.adapter.context.getDrawable(R.drawable.tab_bg)
                    (categoryViewHolder.binding.title as TextView).setTextColor(
                        categoryViewHolder.adapter.context.resources.getColor(
                            R.color.txt_color
                        )
                    )
                }
                (categoryViewHolder.binding.container as RelativeLayout).setOnTouchListener(
                    TouchListener(
                        categoryViewHolder,
                        1
                    )
                )
                (categoryViewHolder.binding.container as RelativeLayout).setOnClickListener(
                    CategoryClickListener(categoryViewHolder, position, listener as CallbackTarget, str)
                )

            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Branches on the mode field and ignores the viewType parameter, so every row created by
        // one adapter gets the same layout.
        when (this.viewType) {
            0 -> {
                val from =
                    LayoutInflater.from(viewGroup.context).inflate(R.layout.language_item, viewGroup, false)
                // Id of the view whose lookup is about to happen, reported if it is missing
                var missingId = R.id.backgroundView
                // Required children are looked up one after another, and missingId is moved
                // forward before each lookup so the exception names the first one that is absent;
                // e.g. if check is missing, missingId holds R.id.check when the chain falls
                // through.
                val imageView = ViewBindings.findChildViewById(
                    from,
                    R.id.backgroundView
                ) as ShapeableImageView?
                if (imageView != null) {
                    missingId = R.id.background
                    val imageView2 = ViewBindings.findChildViewById(
                        from,
                        R.id.background
                    ) as ImageView?
                    if (imageView2 != null) {
                        missingId = R.id.check
                        val imageView3 = ViewBindings.findChildViewById(
                            from,
                            R.id.check
                        ) as ImageView?
                        if (imageView3 != null) {
                            missingId = R.id.cvShadow
                            // cvShadow is only checked for presence and is not kept in the
                            // binding.
                            if (ViewBindings.findChildViewById(
                                    from,
                                    R.id.cvShadow
                                ) as RelativeLayout? != null
                            ) {
                                missingId = R.id.tv_title
                                val textView =
                                    ViewBindings.findChildViewById(
                                        from,
                                        R.id.tv_title
                                    ) as AppCompatTextView?
                                if (textView != null) {
                                    val cardHolder =
                                        CardHolder(from as RelativeLayout)
                                    // Views map to binding fields as follows: backgroundView
                                    // becomes flagImage, background becomes tickImage, check
                                    // becomes checkImage and tv_title becomes titleText.
                                    val itemViews = LanguageItemBinding()
                                    cardHolder.binding = itemViews
                                    itemViews.flagImage = imageView
                                    itemViews.tickImage = imageView2
                                    itemViews.checkImage = imageView3
                                    itemViews.titleText = textView
                                    return cardHolder
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; getResourceName turns the id into its
                // resource name for the message.
                throw NullPointerException("Missing required view with ID: ".plus(from.resources.getResourceName(missingId)))
            }

            else -> {
                val from = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.category_item, viewGroup, false) as RelativeLayout
                val textView =
                    ViewBindings.findChildViewById(from, R.id.tvCategory) as TextView?
                if (textView != null) {
                    // The holder keeps a reference to this adapter, which binding reads for
                    // selectedPosition and context.
                    return CategoryViewHolder(this, CategoryItemBinding(5, from, textView))
                }
                throw NullPointerException("Missing required view with ID: ".plus(from.resources.getResourceName(R.id.tvCategory)))
            }
        }
    }


    /**
     * Category mode starts with selectedPosition 0, so the first tab is highlighted. The listener
     * must be a CallbackTarget, because binding casts it to that type.
     */
    constructor(context: Context, languages: List<String>, listener: CallbackTarget) {
        viewType = 1
        this.context = context
        this.languages = languages
        this.listener = listener
        selectedPosition = 0
    }

}
