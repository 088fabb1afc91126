/*
 * Adapts a list of list_Model entries for a list view: each row is an item_menu layout whose
 * txt_name shows getCompname of the entry at that position, and getItem hands back the entry
 * itself.
 */
package zenvirex.remotefortv.remotecontrol.Vehicle_Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import zenvirex.remotefortv.remotecontrol.R;
import zenvirex.remotefortv.remotecontrol.Vehicle_Model.list_Model;

/**
 * One row a device, showing its name.
 */
public class Menu_Adapter extends BaseAdapter {
    private Context context;
    private ArrayList<list_Model> list_models;

    public Menu_Adapter(Context context, ArrayList<list_Model> list_models) {
        this.context = context;
        this.list_models = list_models;
    }

    @Override
    public int getCount() {
        return list_models.size();
    }

    @Override
    public Object getItem(int i) {
        return list_models.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are just positions, so they do not stay with an entry if the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh row is inflated only when there is none to reuse; a reused row has its text
        // overwritten below.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_menu, viewGroup, false);
        }
        ((TextView) view.findViewById(R.id.txt_name)).setText(list_models.get(i).getCompname());
        return view;
    }
}
