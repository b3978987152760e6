/*
 * Applies and removes view property bindings for CardView, RecyclerView, SwitchCompat,
 * CompoundButton and Toolbar children. a(key, value, target) switches on the key, which is either
 * a b_2 constant or an mp.e_2 ordinal. It checks that the target's view and the value have the
 * expected types, calls the matching widget API and returns true; a mismatch breaks out and
 * returns false. b(key, target) undoes the adapter binding and several RecyclerView bindings.
 * State that must last between binds lives on the views: tags hold the last decoration, snap
 * helper and layout-factory hash, and m_2.a(view) holds listener values.
 */
package com.google.android.libraries.navigation.internal.mw;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.c1_2;
import androidx.core.view.q0;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.i0_2;
import androidx.recyclerview.widget.m2_2;

import com.google.android.libraries.navigation.internal.mp.ax;
import com.google.android.libraries.navigation.internal.mp.bs;
import com.google.android.libraries.navigation.internal.mp.bu;
import com.google.android.libraries.navigation.internal.mp.cf;
import com.google.android.libraries.navigation.internal.mp.ck_2;
import com.google.android.libraries.navigation.internal.mp.cr;
import com.google.android.libraries.navigation.internal.mp.cw;
import com.google.android.libraries.navigation.internal.mz.ah_2;
import com.google.android.libraries.navigation.internal.mz.ap;
import com.google.android.libraries.navigation.internal.mz.x_2;
import com.garsavex.amotoNavi.R;

import java.util.List;
import java.util.WeakHashMap;

public final class d_2 extends com.google.android.libraries.navigation.internal.mp.a_2 {
    /**
     * Binding host. Its l() supplies the cr registry that is used to build new n_2 adapters and
     * the i_2 recycled view pools in the adapter binding.
     */
    private final ax a;
    private final l_2 b;

    /**
     * a_2 passes itself here when it adds this handler to the list in q.
     */
    public d_2(ax bindingHost) {
        this.a = bindingHost;
        this.b = new l_2();
    }

    /**
     * Installs the adapter and then hands the same adapter to m_2.a(recyclerView).b. Both the
     * plain-adapter path and the new-n_2 path of the adapter binding go through here, so the two
     * steps always happen together and in this order.
     */
    public static void c(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
        m_2.a(recyclerView).b(adapter);
    }

    /**
     * Hands each item model to itemAdapter.a.f in list order. An empty list leaves the adapter
     * untouched, and no de-duplication is done, so a model listed twice is passed twice.
     */
    private static void d(List<bu> list, n_2 itemAdapter) {
        for (bu itemModel : list) {
            itemAdapter.a.f(itemModel);
        }
    }

    /**
     * Returns true when the value was applied, or deliberately accepted without change (such as a
     * null scroll position). Returns false when this key, value type or view type is not handled
     * here; any break out of either switch ends at the final return false. The scroll-position and
     * padding branches throw IllegalArgumentException instead of returning.
     */
    @Override // com.google.android.libraries.navigation.internal.mp.a_2
    public final boolean a(cw bindingKey, Object obj, ck_2 bindingTarget) {
        View view = bindingTarget.c;
        // b_2 keys are matched by enum constant. The mp.e_2 keys further down are matched by
        // ordinal number instead.
        if (bindingKey instanceof b_2) {
            switch ((b_2) bindingKey) {
                // A null value sets the card color to 0. An x_2 value is resolved to a color
                // against the view's context, and an Integer is used as a color int as is. Any
                // other type, or a non-CardView, returns false.
                case CARD_BACKGROUND_COLOR:
                    if (view instanceof CardView) {
                        if (obj == null) {
                            ((CardView) view).setCardBackgroundColor(0);
                            return true;
                        } else if (obj instanceof x_2) {
                            ((CardView) view).setCardBackgroundColor(((x_2) obj).c(view.getContext()));
                            return true;
                        } else if (obj instanceof Integer) {
                            ((CardView) view).setCardBackgroundColor(((Integer) obj).intValue());
                            return true;
                        }
                    }
                    break;
                // An ap value is resolved to a float against the view's context. The elevation and
                // max-elevation cases below follow the same pattern and need the same two types.
                case CARD_CORNER_RADIUS:
                    if ((obj instanceof ap) && (view instanceof CardView)) {
                        ((CardView) view).setRadius(((ap) obj).a(view.getContext()));
                        return true;
                    }
                    break;
                case PREVENT_CORNER_OVERLAP:
                    if ((obj instanceof Boolean) && (view instanceof CardView)) {
                        ((CardView) view).setPreventCornerOverlap(((Boolean) obj).booleanValue());
                        return true;
                    }
                    break;
                case CARD_ELEVATION:
                    if ((obj instanceof ap) && (view instanceof CardView)) {
                        ((CardView) view).setCardElevation(((ap) obj).a(view.getContext()));
                        return true;
                    }
                    break;
                case MAX_CARD_ELEVATION:
                    if ((obj instanceof ap) && (view instanceof CardView)) {
                        ((CardView) view).setMaxCardElevation(((ap) obj).a(view.getContext()));
                        return true;
                    }
                    break;
                case USE_COMPAT_PADDING:
                    if ((obj instanceof Boolean) && (view instanceof CardView)) {
                        ((CardView) view).setUseCompatPadding(((Boolean) obj).booleanValue());
                        return true;
                    }
                    break;
                // mp.m_2.a turns the value into one int, which is used for all four content
                // padding sides.
                case CONTENT_PADDING:
                    if (view instanceof CardView) {
                        int padding = com.google.android.libraries.navigation.internal.mp.m_2.a(obj, view);
                        ((CardView) view).setContentPadding(padding, padding, padding, padding);
                        return true;
                    }
                    break;
                // Each single-side case rewrites only its own side and reads the other three back
                // from the card. This keeps earlier side bindings: binding left 8 and then top 4
                // gives (8, 4, old right, old bottom).
                case CONTENT_PADDING_LEFT:
                    if (view instanceof CardView) {
                        int leftPadding = com.google.android.libraries.navigation.internal.mp.m_2.a(obj, view);
                        CardView cardView = (CardView) view;
                        cardView.setContentPadding(leftPadding, cardView.getContentPaddingTop(), cardView.getContentPaddingRight(), cardView.getContentPaddingBottom());
                        return true;
                    }
                    break;
                case CONTENT_PADDING_RIGHT:
                    if (view instanceof CardView) {
                        int rightPadding = com.google.android.libraries.navigation.internal.mp.m_2.a(obj, view);
                        CardView cardView = (CardView) view;
                        cardView.setContentPadding(cardView.getContentPaddingLeft(), cardView.getContentPaddingTop(), rightPadding, cardView.getContentPaddingBottom());
                        return true;
                    }
                    break;
                case CONTENT_PADDING_TOP:
                    if (view instanceof CardView) {
                        int topPadding = com.google.android.libraries.navigation.internal.mp.m_2.a(obj, view);
                        CardView cardView = (CardView) view;
                        cardView.setContentPadding(cardView.getContentPaddingLeft(), topPadding, cardView.getContentPaddingRight(), cardView.getContentPaddingBottom());
                        return true;
                    }
                    break;
                case CONTENT_PADDING_BOTTOM:
                    if (view instanceof CardView) {
                        int bottomPadding = com.google.android.libraries.navigation.internal.mp.m_2.a(obj, view);
                        CardView cardView = (CardView) view;
                        cardView.setContentPadding(cardView.getContentPaddingLeft(), cardView.getContentPaddingTop(), cardView.getContentPaddingRight(), bottomPadding);
                        return true;
                    }
                    break;
                // Accepts either null or an ItemAnimator, and null removes the current animator.
                // Any other value type breaks out and returns false.
                case ITEM_ANIMATOR:
                    if (view instanceof RecyclerView) {
                        if (obj != null && !(obj instanceof RecyclerView.ItemAnimator)) {
                            break;
                        } else {
                            RecyclerView recyclerView = (RecyclerView) view;
                            if (obj == null) {
                                obj = null;
                            }
                            recyclerView.setItemAnimator((RecyclerView.ItemAnimator) obj);
                            return true;
                        }
                    }
                    break;
                // Runs for any view type and always returns true. The value is first converted to
                // a ColorStateList by mp.m_2.b.
                case BACKGROUND_TINT_LIST:
                    ColorStateList backgroundTint = com.google.android.libraries.navigation.internal.mp.m_2.b(obj, view);
                    WeakHashMap weakHashMap = c1_2.a;
                    q0.q(view, backgroundTint);
                    return true;
                // The decoration added by the last bind is kept in the view tag R.id.banner_view.
                // A rebind removes exactly that decoration before adding the new one; without the
                // tag, repeated binds would stack decorations. A null value removes the old
                // decoration and stores null.
                case ITEM_DECORATION:
                    if (view instanceof RecyclerView) {
                        if (obj != null && !(obj instanceof RecyclerView.ItemDecoration)) {
                            break;
                        } else {
                            if (obj == null) {
                                obj = null;
                            }
                            RecyclerView.ItemDecoration previousDecoration = (RecyclerView.ItemDecoration) view.getTag(R.id.banner_view);
                            RecyclerView.ItemDecoration itemDecoration = (RecyclerView.ItemDecoration) obj;
                            if (previousDecoration != null) {
                                ((RecyclerView) view).removeItemDecoration(previousDecoration);
                            }
                            if (itemDecoration != null) {
                                ((RecyclerView) view).addItemDecoration(itemDecoration);
                            }
                            view.setTag(R.id.banner_view, itemDecoration);
                            return true;
                        }
                    } else {
                        return false;
                    }
                // Each bind builds a fresh helper from the k_2 via a(). The helper from the
                // previous bind is kept under tag R.id.base_popup_content_root and detached with
                // attachToRecyclerView(null) before the new one is attached. If a() returns null,
                // the view is left with no helper and null is stored.
                case SNAP_HELPER:
                    if ((obj instanceof k_2) && (view instanceof RecyclerView)) {
                        RecyclerView recyclerView = (RecyclerView) view;
                        k_2 snapHelperFactory = (k_2) obj;
                        view.getContext();
                        m2_2 snapHelper = snapHelperFactory.a();
                        Object tag = recyclerView.getTag(R.id.base_popup_content_root);
                        m2_2 previousSnapHelper;
                        if (tag instanceof m2_2) {
                            previousSnapHelper = (m2_2) tag;
                        } else {
                            previousSnapHelper = null;
                        }
                        if (previousSnapHelper != null) {
                            previousSnapHelper.attachToRecyclerView(null);
                        }
                        if (snapHelper != null) {
                            snapHelper.attachToRecyclerView(recyclerView);
                        }
                        recyclerView.setTag(R.id.base_popup_content_root, snapHelper);
                        return true;
                    }
                    break;
                // Only a null value is handled here, and it clears the recycler listener. A
                // non-null value returns false.
                case RECYCLER_LISTENER:
                    if ((view instanceof RecyclerView) && obj == null) {
                        ((RecyclerView) view).setRecyclerListener(null);
                        return true;
                    }
                    break;
                case HAS_FIXED_SIZE:
                    if ((obj instanceof Boolean) && (view instanceof RecyclerView)) {
                        ((RecyclerView) view).setHasFixedSize(((Boolean) obj).booleanValue());
                        return true;
                    }
                    break;
                // The current listener is kept in binding.b on the per-view m_2 object. A rebind
                // removes the earlier listener before adding the new one, so listeners never pile
                // up; a null value only removes the old one.
                case ON_ITEM_TOUCH_LISTENER:
                    if (view instanceof RecyclerView) {
                        if (obj != null && !(obj instanceof RecyclerView.OnItemTouchListener)) {
                            break;
                        } else {
                            m_2 binding = m_2.a((RecyclerView) view);
                            if (obj == null) {
                                obj = null;
                            }
                            RecyclerView.OnItemTouchListener listener = (RecyclerView.OnItemTouchListener) obj;
                            RecyclerView.OnItemTouchListener previousListener = binding.b;
                            if (previousListener != null) {
                                binding.a.removeOnItemTouchListener(previousListener);
                            }
                            if (listener != null) {
                                binding.a.addOnItemTouchListener(listener);
                            }
                            binding.b = listener;
                            return true;
                        }
                    } else {
                        return false;
                    }
                // Accepts either null or an OnScrollListener. It uses the single-listener setter,
                // so a bind replaces the previous listener instead of adding to it.
                case ON_SCROLL_LISTENER:
                    if (view instanceof RecyclerView) {
                        if (obj != null && !(obj instanceof RecyclerView.OnScrollListener)) {
                            break;
                        } else {
                            ((RecyclerView) view).setOnScrollListener((RecyclerView.OnScrollListener) (obj == null ? null : obj));
                            return true;
                        }
                    }
                    break;
                // The h_2 value's hashCode is stored under tag R.id.barrier. A new layout manager
                // is built and set only when that hash differs from the stored one, so rebinding
                // an equal factory keeps the current manager object. On a first bind the tag is
                // null and never equals the hash, so a manager is always built then. Both paths
                // return true.
                case LAYOUT_MANAGER:
                    if ((obj instanceof h_2) && (view instanceof RecyclerView)) {
                        Integer currentHash = (Integer) view.getTag(R.id.barrier);
                        Integer layoutHash = Integer.valueOf(obj.hashCode());
                        // Only replace the layout manager when a different factory is bound.
                        if (!layoutHash.equals(currentHash)) {
                            view.setTag(R.id.barrier, layoutHash);
                            ((RecyclerView) view).setLayoutManager(((h_2) obj).a(view.getContext()));
                            return true;
                        }
                        return true;
                    }
                    break;
                // A null value does nothing and returns true. Otherwise the value must be an
                // mx.a_2; any other type returns false.
                case RECYCLER_VIEW_SCROLL_POSITION:
                    if (view instanceof RecyclerView) {
                        if (obj == null) {
                            return true;
                        }
                        if (obj instanceof com.google.android.libraries.navigation.internal.mx.a_2) {
                            RecyclerView recyclerView = (RecyclerView) view;
                            com.google.android.libraries.navigation.internal.mx.a_2 sizeRange = (com.google.android.libraries.navigation.internal.mx.a_2) obj;
                            // Throws IllegalArgumentException for any layout manager that is not
                            // linear, including a missing one, whose name then prints as null.
                            if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
                                String layoutManagerName = String.valueOf(recyclerView.getLayoutManager());
                                StringBuilder sb = new StringBuilder(layoutManagerName.length() + 43);
                                sb.append("Invalid LayoutManager type. Expected LinearLayoutManager, found ");
                                sb.append(layoutManagerName);
                                throw new IllegalArgumentException(sb.toString());
                            }
                            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                            int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                            // sizeRange.a() is used as the target adapter position. If it is
                            // already the first visible item, nothing moves.
                            int minSize = sizeRange.a();
                            if (findFirstVisibleItemPosition == minSize) {
                                return true;
                            }
                            // Jump close to the target first when it is too far away, then scroll smoothly.
                            if (Math.abs(findFirstVisibleItemPosition - minSize) > sizeRange.b()) {
                                // Lands sizeRange.b() items short of the target, on the side the
                                // list is coming from. For example, with the first visible item at
                                // 50, a target of 5 and b() of 10: 5 + (-signum(-45)) * 10 = 15,
                                // and the smooth scroll then only covers 15 down to 5.
                                linearLayoutManager.scrollToPositionWithOffset(minSize + ((-Integer.signum(minSize - findFirstVisibleItemPosition)) * sizeRange.b()), 0);
                            }
                            // c_2 snaps to the start of the list, so the target ends up as the
                            // first visible item.
                            RecyclerView.SmoothScroller topSnapSmoothScroller = new c_2(recyclerView.getContext());
                            topSnapSmoothScroller.setTargetPosition(minSize);
                            recyclerView.getLayoutManager().startSmoothScroll(topSnapSmoothScroller);
                            return true;
                        }
                        return false;
                    }
                    break;
                // Accepts null or an m_2 value and only stores it on the view's m_2 object: field
                // c here, and field d for the detach case below.
                case ON_VIEW_ATTACHED_TO_WINDOW:
                    if (obj != null && !(obj instanceof m_2)) {
                        break;
                    }
                    if (!(view instanceof RecyclerView)) {
                        break;
                    }
                    m_2.a((RecyclerView) view).c = (m_2) obj;
                    return true;
                case ON_VIEW_DETACHED_FROM_WINDOW:
                    if (obj != null && !(obj instanceof m_2)) {
                        break;
                    }
                    if (!(view instanceof RecyclerView)) {
                        break;
                    }
                    m_2.a((RecyclerView) view).d = (m_2) obj;
                    return true;
                // Needs a LinearLayoutManager to be set already, for example by an earlier
                // layout-manager bind; otherwise it returns false. GridLayoutManager is a
                // LinearLayoutManager subclass, so it also passes this check.
                case ORIENTATION:
                    if (!(obj instanceof Integer) || !(view instanceof RecyclerView)) {
                        break;
                    } else {
                        RecyclerView.LayoutManager layoutManager = ((RecyclerView) view).getLayoutManager();
                        if (!(layoutManager instanceof LinearLayoutManager)) {
                            break;
                        } else {
                            ((LinearLayoutManager) layoutManager).setOrientation(((Integer) obj).intValue());
                            return true;
                        }
                    }
                // Needs a GridLayoutManager to be installed already. A zero or negative count is
                // raised to 1 before it is passed on, so 0 or -3 both become 1.
                case SPAN_COUNT:
                    if ((view instanceof RecyclerView) && (((RecyclerView) view).getLayoutManager() instanceof GridLayoutManager) && (obj instanceof Integer)) {
                        GridLayoutManager gridLayoutManager = (GridLayoutManager) ((RecyclerView) view).getLayoutManager();
                        Integer spanCount = (Integer) obj;
                        if (spanCount.intValue() <= 0) {
                            spanCount = 1;
                        }
                        gridLayoutManager.x(spanCount.intValue());
                        return true;
                    }
                    break;
                // Needs a GridLayoutManager on the view and an i0_2 value; otherwise returns
                // false.
                case SPAN_SIZE_LOOKUP:
                    if ((view instanceof RecyclerView) && (((RecyclerView) view).getLayoutManager() instanceof GridLayoutManager) && (obj instanceof i0_2)) {
                        ((GridLayoutManager) ((RecyclerView) view).getLayoutManager()).y((i0_2) obj);
                        return true;
                    }
                    break;
                // Checks the view's own layout params. So this applies to an item view placed
                // inside a staggered grid, not to the RecyclerView itself.
                case SET_FULL_SPAN:
                    if ((obj instanceof Boolean) && (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams)) {
                        ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).f = ((Boolean) obj).booleanValue();
                        return true;
                    }
                    break;
                case AUTO_SIZE_CONFIG:
                    if (view instanceof TextView) {
                        if (obj instanceof com.google.android.libraries.navigation.internal.my.b_2) {
                            throw null;
                        } else if (obj instanceof com.google.android.libraries.navigation.internal.my.a_2) {
                            throw null;
                        }
                    }
                    break;
                // A null value clears the thumb drawable. An ah_2 value is resolved to a drawable
                // against the switch's context; any other type returns false.
                case THUMB_DRAWABLE:
                    if (!(view instanceof SwitchCompat)) {
                        break;
                    } else {
                        SwitchCompat switchCompat = (SwitchCompat) view;
                        if (obj == null) {
                            switchCompat.setThumbDrawable(null);
                            return true;
                        } else if (!(obj instanceof ah_2)) {
                            break;
                        } else {
                            switchCompat.setThumbDrawable(((ah_2) obj).a(switchCompat.getContext()));
                            return true;
                        }
                    }
                // Null passes straight through to clear the tint. Any other value is first
                // converted to a ColorStateList by mp.m_2.b; the track tint case below works the
                // same way.
                case THUMB_TINT_LIST:
                    if (!(view instanceof SwitchCompat)) {
                        break;
                    } else {
                        if (obj != null) {
                            obj = com.google.android.libraries.navigation.internal.mp.m_2.b(obj, view);
                        }
                        ((SwitchCompat) view).setThumbTintList((ColorStateList) obj);
                        return true;
                    }
                // A null value clears the mode. Otherwise only a PorterDuff.Mode is accepted;
                // other types return false. The track tint mode case below follows the same rule.
                case THUMB_TINT_MODE:
                    if (!(view instanceof SwitchCompat)) {
                        break;
                    } else {
                        SwitchCompat switchCompat = (SwitchCompat) view;
                        if (obj == null) {
                            switchCompat.setThumbTintMode(null);
                            return true;
                        } else if (!(obj instanceof PorterDuff.Mode)) {
                            break;
                        } else {
                            switchCompat.setThumbTintMode((PorterDuff.Mode) obj);
                            return true;
                        }
                    }
                case TRACK_TINT_LIST:
                    if (!(view instanceof SwitchCompat)) {
                        break;
                    } else {
                        if (obj != null) {
                            obj = com.google.android.libraries.navigation.internal.mp.m_2.b(obj, view);
                        }
                        ((SwitchCompat) view).setTrackTintList((ColorStateList) obj);
                        return true;
                    }
                case TRACK_TINT_MODE:
                    if (!(view instanceof SwitchCompat)) {
                        break;
                    } else {
                        SwitchCompat switchCompat = (SwitchCompat) view;
                        if (obj == null) {
                            switchCompat.setTrackTintMode(null);
                            return true;
                        } else if (!(obj instanceof PorterDuff.Mode)) {
                            break;
                        } else {
                            switchCompat.setTrackTintMode((PorterDuff.Mode) obj);
                            return true;
                        }
                    }
                case ITEM_TOUCH_HELPER:
                    boolean isRecyclerView = view instanceof RecyclerView;
                    break;
                // Any value, null included, goes through mp.m_2.b and androidx.core.widget.b_2.c.
                // This returns true for every CompoundButton, whatever the value.
                case BUTTON_TINT_LIST:
                    if (!(view instanceof CompoundButton)) {
                        break;
                    } else {
                        androidx.core.widget.b_2.c((CompoundButton) view, com.google.android.libraries.navigation.internal.mp.m_2.b(obj, view));
                        return true;
                    }
            }
        } else if (bindingKey instanceof com.google.android.libraries.navigation.internal.mp.e_2) {
            // These keys are matched by ordinal, so changing the declaration order of mp.e_2
            // changes which case runs.
            switch (((com.google.android.libraries.navigation.internal.mp.e_2) bindingKey).ordinal()) {
                // Applies only when the view is a RecyclerView and the value is a Boolean.
                case 31:
                    if ((view instanceof RecyclerView) && (obj instanceof Boolean)) {
                        ((RecyclerView) view).setClipToPadding(((Boolean) obj).booleanValue());
                        return true;
                    }
                    break;
                // Writes the Integer into field a of the Toolbar child's layout params. It then
                // sets the params back so the view is laid out again with the change.
                case 97:
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    if ((layoutParams instanceof Toolbar.LayoutParams) && (obj instanceof Integer)) {
                        ((Toolbar.LayoutParams) layoutParams).a = ((Integer) obj).intValue();
                        view.setLayoutParams(layoutParams);
                        return true;
                    }
                    break;
                // When cf.a is true, binding any of these five keys to a CardView throws. In every
                // other case it breaks out and returns false.
                case 170:
                case 171:
                case 173:
                case 174:
                case 176:
                    if (cf.a && (view instanceof CardView)) {
                        throw new IllegalArgumentException("Cannot apply padding to a CardView. Use contentPadding instead. See https://developer.android.com/reference/android/support/v7/widget/CardView.html");
                    }
                    break;
                // Adapter binding. It accepts a ready adapter or a bs list update; other value
                // types and non-RecyclerView views return false.
                case 114:
                    if (view instanceof RecyclerView) {
                        RecyclerView recyclerView = (RecyclerView) view;
                        n_2 itemAdapter = null;
                        // A ready adapter is installed as is. Only an n_2 adapter gets the
                        // recycled view pool set below.
                        if (obj instanceof RecyclerView.Adapter) {
                            c(recyclerView, (RecyclerView.Adapter) obj);
                            if (obj instanceof n_2) {
                                itemAdapter = (n_2) obj;
                            }
                        } else if (obj instanceof bs) {
                            cr registry = this.a.l();
                            bs listUpdate = (bs) obj;
                            RecyclerView.Adapter adapter = recyclerView.getAdapter();
                            if (adapter instanceof n_2) {
                                itemAdapter = (n_2) adapter;
                                boolean updateFlag = listUpdate.a;
                                itemAdapter.c();
                                d(listUpdate.b, (n_2) adapter);
                                itemAdapter.notifyDataSetChanged();
                            } else {
                                itemAdapter = new n_2(registry);
                                d(listUpdate.b, itemAdapter);
                                c(recyclerView, itemAdapter);
                            }
                        } else {
                            return false;
                        }
                        // A plain adapter that is not an n_2 keeps whatever pool the view already
                        // has.
                        if (itemAdapter == null) {
                            return true;
                        }
                        // Each bind that ends with an n_2 installs a new i_2 pool built from the
                        // host registry and that adapter.
                        recyclerView.setRecycledViewPool(new i_2(this.a.l(), itemAdapter));
                        return true;
                    }
                    return false;
            }
        }
        return false;
    }

    /**
     * Unbinds a key from the target view. Returns true only when something was actually cleared;
     * the scroll-listener case is the exception and returns true every time.
     */
    @Override // com.google.android.libraries.navigation.internal.mp.a_2
    public final boolean b(cw bindingKey, ck_2 bindingTarget) {
        View view = bindingTarget.c;
        if (bindingKey instanceof com.google.android.libraries.navigation.internal.mp.e_2) {
            // Uses the same ordinal as the adapter binding in a. Only an n_2 adapter is handled:
            // it is detached from the view first and c() is then called on it. Any other adapter
            // is left in place, and the method returns false.
            if (((com.google.android.libraries.navigation.internal.mp.e_2) bindingKey).ordinal() == 114 && (view instanceof RecyclerView)) {
                RecyclerView recyclerView = (RecyclerView) view;
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter instanceof n_2) {
                    recyclerView.setAdapter(null);
                    ((n_2) adapter).c();
                    return true;
                }
            }
        } else if (!(bindingKey instanceof b_2) || !(view instanceof RecyclerView)) {
            return false;
        } else {
            // Matched by ordinal. The cases undo what the item animator, item decoration, layout
            // manager and scroll listener cases of a set.
            switch (((b_2) bindingKey).ordinal()) {
                // Returns false when no animator is set.
                case 12:
                    RecyclerView animatorView = (RecyclerView) view;
                    if (animatorView.getItemAnimator() != null) {
                        animatorView.setItemAnimator(null);
                        return true;
                    }
                    break;
                // Removes the decoration recorded under tag R.id.banner_view and clears the tag,
                // so a later bind does not try to remove it again.
                case 13:
                    RecyclerView decorationView = (RecyclerView) view;
                    RecyclerView.ItemDecoration itemDecoration = (RecyclerView.ItemDecoration) decorationView.getTag(R.id.banner_view);
                    if (itemDecoration != null) {
                        decorationView.removeItemDecoration(itemDecoration);
                        decorationView.setTag(R.id.banner_view, null);
                        return true;
                    }
                    break;
                // The R.id.barrier hash is cleared as well, so a later bind with an equal factory
                // builds a new manager instead of being skipped as unchanged.
                case 15:
                    RecyclerView layoutView = (RecyclerView) view;
                    if (layoutView.getLayoutManager() != null) {
                        layoutView.setLayoutManager(null);
                        layoutView.setTag(R.id.barrier, null);
                        return true;
                    }
                    break;
                // Always returns true, even when no listener was set.
                case 18:
                    ((RecyclerView) view).setOnScrollListener(null);
                    return true;
            }
        }
        return false;
    }
}
