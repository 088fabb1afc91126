/*
 * Turns two parallel lists into grid cells: the names list alone sets the count and the item, and
 * getView fills an item_app cell with the picture at the same index, fetched by a Volley
 * NetworkImageView, and the name under it. The first adapter built creates the static ImageLoader
 * with a small in-memory bitmap cache. Every later adapter reuses that loader, so cached pictures
 * carry over from one adapter to the next.
 */
package zenvirex.remotefortv.remotecontrol.Vehicle_Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

import zenvirex.remotefortv.remotecontrol.R;

/**
 * One item an app: its image, loaded from its address, and its name under it. Images and names
 * are parallel lists, index-aligned by the caller. All rows share one image loader and queue,
 * made once for the app.
 */
public class AppGridAdapter_Skip extends BaseAdapter {
    private Context context;
    private ArrayList<String> images;
    private ArrayList<String> names;
    /**
     * Static, so it outlives any one adapter and is shared by all of them.
     */
    private static ImageLoader imageLoader;

    public AppGridAdapter_Skip(Context context, ArrayList<String> images, ArrayList<String> names) {
        this.context = context;
        this.images = images;
        this.names = names;
        // Later adapters return here and keep the first adapter's loader and cache; their own
        // lists are still stored above.
        if (imageLoader != null) {
            return;
        }
        // The queue is built on the application context rather than the activity passed in, since
        // the static loader lives as long as the process.
        imageLoader = new ImageLoader(Volley.newRequestQueue(context.getApplicationContext()), new ImageLoader.ImageCache() {
            // sizeOf is not overridden, so the limit of 20 counts entries, not bytes; the least
            // recently used URL is dropped first.
            private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(20);

            @Override
            public Bitmap getBitmap(String url) {
                return cache.get(url);
            }

            @Override
            public void putBitmap(String url, Bitmap bitmap) {
                cache.put(url, bitmap);
            }
        });
    }

    @Override
    public int getCount() {
        // Count comes from names alone, so images must be at least as long for every position
        // getView is asked for.
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled cell keeps its inflated layout; both of its fields are overwritten below, so
        // no earlier item's picture or name remains.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_app, parent, false);
        }
        ((NetworkImageView) view.findViewById(R.id.img_app)).setImageUrl(images.get(position), imageLoader);
        ((TextView) view.findViewById(R.id.txt_app)).setText(names.get(position));
        return view;
    }
}
