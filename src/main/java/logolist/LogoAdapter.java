/*
 * RecyclerView adapter over a list of LogoItem drawable ids. Each row inflates logo_item and uses
 * that view directly as an ImageView. A tap adds a new DrawableSticker of the row's drawable to
 * the shared stickerView and redraws it, so no selection state is kept in the adapter.
 */
package logolist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.BelroRix.EsportsLogoMaker.Canvas.DrawingActivity;
import com.BelroRix.EsportsLogoMaker.R;
import com.xiaopo.flying.logoSticker.DrawableSticker;

import java.util.ArrayList;

/** Shows each logo's image; tapping one adds it to the drawing as a sticker. */
public class LogoAdapter extends RecyclerView.Adapter<LogoAdapter.Holder> {
    private final Context context;
    private final ArrayList<LogoItem> logos;

    public LogoAdapter(Context context, ArrayList<LogoItem> logos) {
        this.context = context;
        this.logos = logos;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.logo_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Captured on each bind; rebinding a recycled holder installs a new listener, so a tap
        // always adds the image the row shows at that moment.
        int image = logos.get(position).image;
        ((ImageView) holder.itemView).setImageResource(image);
        holder.itemView.setOnClickListener(view -> {
            // Each tap creates a new sticker, so tapping the same logo twice adds two stickers.
            DrawingActivity.stickerView.addSticker(new DrawableSticker(ContextCompat.getDrawable(context, image)));
            DrawingActivity.stickerView.invalidate();
        });
    }

    @Override
    public int getItemCount() {
        return logos.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
