/*
 * Turns a list of FertilizerArticle items into RecyclerView rows. Each row is inflated from
 * article_item, checked for its four required child views, and wrapped in an ArticleViewHolder.
 * Binding sets the title and category text and loads the image from the app's assets with Glide.
 * It then attaches an ActionClickListener in article mode, which passes the click to the
 * ExploreActivity behind the CallbackTarget.
 */
package app.language.picker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.solnoto.plant.identifier.R;
import com.solnoto.plant.identifier.databinding.ArticleItemBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.solnoto.plant.identifier.helper.CallbackTarget;
import com.solnoto.plant.identifier.model.FertilizerArticle;

import java.util.ArrayList;

public final class ArticleAdapter extends RecyclerView.Adapter {
    public final CallbackTarget activity;
    /**
     * Public and reassignable; it is read by position while binding and by size for the item
     * count, so changes must be followed by adapter notifications.
     */
    public ArrayList<FertilizerArticle> articles;

    public ArticleAdapter(ArrayList<FertilizerArticle> articles, CallbackTarget activity) {
        this.articles = articles;
        this.activity = activity;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.article_item, parent, false);
        // Look up each required child view, remembering the id that is checked
        int missingId = R.id.article_card;
        if ((CardView) ViewBindings.findChildViewById(view, R.id.article_card) != null) {
            // The inflated root is cast to RelativeLayout, so the layout's top element must be
            // one.
            RelativeLayout root = (RelativeLayout) view;
            missingId = R.id.article_image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.article_image);
            if (image != null) {
                missingId = R.id.article_title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.article_title);
                if (title != null) {
                    missingId = R.id.label_text;
                    TextView category = (TextView) ViewBindings.findChildViewById(view, R.id.label_text);
                    if (category != null) {
                        return new ArticleViewHolder(new ArticleItemBinding(root, image, title, category));
                    }
                }
            }
        }
        // Reached only when one of the four lookups returns null. The full resource name points
        // the error at the missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ArticleViewHolder viewHolder = (ArticleViewHolder) holder;
        FertilizerArticle article = articles.get(position);
        View root = (RelativeLayout) viewHolder.binding.root;
        ((TextView) viewHolder.binding.title).setText(article.getTitle());
        ((TextView) viewHolder.binding.category).setText(article.getCategory());       // Set category
        String path = "file:///android_asset/" + article.getImageURL();
        // An exception while starting the load is printed and swallowed, so one bad row does not
        // crash the list.
        try {
            ((RequestBuilder) Glide.with(root.getContext()).load(path).centerCrop()).into((ImageView) viewHolder.binding.image);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A fresh listener is set on every bind so a recycled row's click always carries the
        // article now shown in it. Mode 2 selects the article branch of ActionClickListener.
        root.setOnClickListener(new ActionClickListener(activity, article, 2));
    }


    @Override
    public final int getItemCount() {
        return articles.size();
    }
}
