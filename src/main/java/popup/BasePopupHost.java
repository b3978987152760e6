/*
 * Final subclass of m_2 that adds no members of its own.
 */
package popup;

import razerdp.basepopup.m_2;

public final class BasePopupHost extends m_2 {
}
