/*
 * Base RecyclerView holder for items of type T, bound through ItemBinder, that keeps a shared
 * ViewHolderHelper and a placeholder drawable loaded once per holder. Click wiring goes through
 * invokeSafely, so an exception thrown in a click callback is printed and never escapes the click
 * event.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder2<T> extends RecyclerView.ViewHolder implements ItemBinder<T> {
    protected ViewHolderHelper helper = new ViewHolderHelper();
    /**
     * Field initializers run after super(itemView) returns, so itemView is already set when this
     * line reads its context.
     */
    protected final Drawable placeholderDrawable = itemView.getContext().getResources().getDrawable(Drawables.placeholder);


    public BaseViewHolder2(View itemView) {
        super(itemView);
    }

    // Runs the callback and only logs a failure instead of propagating it.
    private static void invokeSafely(ThrowingConsumer callback, View view) {
        try {
            callback.accept(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // A null id attaches the listener to the whole item view.
    public void setClickListener(Integer id, ThrowingConsumer<View> callback) {
        (id == null ? itemView : itemView.findViewById(id)).setOnClickListener(v -> invokeSafely(callback, v));
    }
}
