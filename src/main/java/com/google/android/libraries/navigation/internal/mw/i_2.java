/*
 * RecyclerView view pool that hands holders of non-negative view types to a cr binder and takes
 * them back from it, leaving negative types to the default pool. On release a holder is tagged
 * onto its own item view. On lookup the binder is asked for a cq for the adapter delegate's bt for
 * that type, and the holder is read back from that view's tag. When no holder is tagged, d() is
 * called on the cq and null is returned.
 */
package com.google.android.libraries.navigation.internal.mw;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.navigation.internal.mp.bt;
import com.google.android.libraries.navigation.internal.mp.cq;
import com.google.android.libraries.navigation.internal.mp.cr;
import com.garsavex.amotoNavi.R;

public final class i_2 extends RecyclerView.RecycledViewPool {

  private final cr a;
  private final n_2 b;

  public i_2(cr binder, n_2 adapter) {
    this.a = binder;
    this.b = adapter;
  }

  // Non-negative view types are pooled through the binder instead of the default pool.
  private static boolean a(int pos) {
    return pos >= 0;
  }

  /**
   * Left empty, so clearing the pool discards nothing.
   */
  @Override
  public final void clear() {}

  @Override
  public final RecyclerView.ViewHolder getRecycledView(int pos) {
    if (!a(pos)) return super.getRecycledView(pos);

    bt item = this.b.a.d(pos);
    cq binding = this.a.e(item, null, false);
    if (binding == null) {
      return null;
    }

    RecyclerView.ViewHolder holder =
        (RecyclerView.ViewHolder) binding.a().getTag(R.id_2.banner_pos_key);
    if (holder == null) {
      binding.d();
      return null;
    }

    return holder;
  }

  @Override
  public final void putRecycledView(RecyclerView.ViewHolder bvh) {
    bvh.itemView.setAccessibilityDelegate(null);

    if (!a(bvh.getItemViewType())) {
      super.putRecycledView(bvh);
      return;
    }

    bvh.itemView.setTag(R.id_2.banner_pos_key, bvh);
    this.a.b(bvh.itemView);
  }
}
