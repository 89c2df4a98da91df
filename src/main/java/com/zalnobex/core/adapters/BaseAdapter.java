/*
 * RecyclerView adapter base whose inherited notifyDataSetChanged satisfies AdapterImpl; it adds no
 * members.
 */
package com.zalnobex.core.adapters;

import android.support.v7.widget.RecyclerView;

public abstract class BaseAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> implements AdapterImpl {


}
