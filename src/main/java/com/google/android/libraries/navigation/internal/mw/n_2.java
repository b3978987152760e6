/*
 * RecyclerView adapter that forwards item count, view types, view creation and binding to a g_2
 * delegate built from the given cr registry. Stable ids are on, and each id is the hash code of
 * d() on the bu entry at that position. As a j implementation, it stores the m_2 received through
 * a and b in the delegate's f and g fields, which attach and detach handling check before going
 * further. Attaching a view first posts a task built from an e_2 for the delegate and holder to
 * the delegate's e, whether or not f is set.
 */
package com.google.android.libraries.navigation.internal.mw;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.navigation.internal.mp.bt;
import com.google.android.libraries.navigation.internal.mp.bu;
import com.google.android.libraries.navigation.internal.mp.ck_2;
import com.google.android.libraries.navigation.internal.mp.cp;
import com.google.android.libraries.navigation.internal.mp.cr;
import com.google.android.libraries.navigation.internal.mp.cs;

public final class n_2 extends RecyclerView.Adapter implements j {
  public final com.google.android.libraries.navigation.internal.mq.g_2 a;

  public n_2(cr registry) {
    this.a = new com.google.android.libraries.navigation.internal.mq.g_2(registry);
    // Stable ids let RecyclerView match holders to items by getItemId rather than by position when
    // the data changes.
    this.setHasStableIds(true);
  }

  @Override
  public final void a(m_2 binding) {
    this.a.f = binding;
  }

  @Override
  public final void b(m_2 binding) {
    this.a.g = binding;
  }

  public final void c() {
    this.a.g();
  }

  @Override
  public final int getItemCount() {
    return this.a.a();
  }

  @Override
  public final long getItemId(int pos) {
    // Two items whose d() values have equal hash codes get the same id.
    return ((bu) this.a.b.get(pos)).d().hashCode();
  }

  @Override
  public final int getItemViewType(int pos) {
    return this.a.b(pos);
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder vh, int pos) {
    // The cast holds for this adapter's holders because onCreateViewHolder only builds f_2
    // instances.
    View itemView = ((com.google.android.libraries.navigation.internal.mq.f_2) vh).itemView;
    this.a.h(itemView, pos);
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    com.google.android.libraries.navigation.internal.mq.g_2 delegate = this.a;
    // The holder wraps the view the delegate creates for this parent and type, together with the
    // delegate's d value for the same type.
    return new com.google.android.libraries.navigation.internal.mq.f_2(
        delegate.c(parent, viewType), delegate.d(viewType));
  }

  @Override
  public final void onViewAttachedToWindow(RecyclerView.ViewHolder vh) {
    com.google.android.libraries.navigation.internal.mq.g_2 delegate = this.a;
    com.google.android.libraries.navigation.internal.mq.f_2 holder =
        (com.google.android.libraries.navigation.internal.mq.f_2) vh;
    delegate.e.post(
        com.google.android.libraries.navigation.internal.xz.f_2.b(
            new com.google.android.libraries.navigation.internal.mq.e_2(delegate, holder)));
    // Without an m_2 set through a, attach handling ends after the post.
    if (delegate.f == null) {
      return;
    }
    int holderConstant = com.google.android.libraries.navigation.internal.mq.f_2.b;
    bt item = holder.a;
    cs target = ck_2.j(holder.itemView).j;
  }

  @Override
  public final void onViewDetachedFromWindow(RecyclerView.ViewHolder vh) {
    com.google.android.libraries.navigation.internal.mq.g_2 delegate = this.a;
    com.google.android.libraries.navigation.internal.mq.f_2 holder =
        (com.google.android.libraries.navigation.internal.mq.f_2) vh;
    // Without an m_2 set through b, detach handling ends here.
    if (delegate.g == null) {
      return;
    }
    int holderConstant = com.google.android.libraries.navigation.internal.mq.f_2.b;
    bt item = holder.a;
    cs target = ck_2.j(holder.itemView).j;
  }

  @Override
  public final void onViewRecycled(RecyclerView.ViewHolder vh) {
    View itemView = ((com.google.android.libraries.navigation.internal.mq.f_2) vh).itemView;
    cr registry = this.a.c;
    // On recycle, calls n() on field a of the object cp.a returns for the item view.
    cp.a(itemView).a.n();
  }
}
