/*
 * Keeps one m_2 per RecyclerView in a view tag, so repeated calls to a with the same view return
 * the same instance. When first created, it passes itself to the view's adapter through both j
 * callbacks if that adapter implements j.
 */
package com.google.android.libraries.navigation.internal.mw;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.s1_2;

import com.garsavex.amotoNavi.R;

public final class m_2 {

  public s1_2 b;
  public m_2 c;

  public m_2 d;

  public final RecyclerView a;

  private m_2(RecyclerView recyclerView) {
    this.a = recyclerView;
  }

  public static final m_2 a(RecyclerView recyclerView) {
    m_2 rb = (m_2) recyclerView.getTag(R.id_2.base_compass_button);
    if (rb == null) {
      rb = new m_2(recyclerView);
      rb.b(recyclerView.getAdapter());
      recyclerView.setTag(R.id_2.base_compass_button, rb);
    }

    return rb;
  }

  public final void b(RecyclerView.Adapter adapter) {
    if (adapter instanceof j) {
      j l = (j) adapter;
      l.a(this);
      l.b(this);
    }
  }
}
