/*
 * Builds a fixed table of 123 public constants, each an a_2 made from two ae_2 values, all
 * assigned in a single static initializer that the JVM runs once, when the class is first
 * initialized. Each ae_2 argument comes from one of three routes: the static factory ae_2.d taking
 * an int, the ae_2 constructor taking an int, or the constructor taking an int packed by Android's
 * Color.argb. No other member reads or changes the fields, so other code reads them directly. Many
 * constants repeat the same pair of ints, and several are the same pair in reverse order.
 */
package com.google.android.libraries.navigation.internal.jq;

import android.graphics.Color;

import com.google.android.libraries.navigation.internal.mz.ae_2;

/**
 * Declares no constructor, so Java supplies a public no-argument one, but an instance carries no
 * state: every value lives in static fields. Being final, the class cannot be subclassed.
 */
public final class b_2 {
    /**
     * Fields are declared in the order a–z, A–Z, aa–az, aA–aZ, ba–bs, and the static block assigns
     * them in that same order. Because each is final, the compiler rejects any static block that
     * leaves one unassigned or assigns it twice, so a new field needs exactly one matching
     * assignment below. Only the reference is fixed; the a_2 object it points to is shared by
     * every caller that reads the field.
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 a;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 b;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 c;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 d;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 e;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 f;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 g;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 h;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 i;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 j;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 k;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 l;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 m;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 n;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 o;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 p;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 q;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 r;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 s;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 t;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 u;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 v;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 w;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 x;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 y;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 z;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 A;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 B;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 C;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 D;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 E;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 F;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 G;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 H;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 I;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 J;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 K;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 L;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 M;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 N;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 O;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 P;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 Q;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 R;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 S;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 T;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 U;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 V;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 W;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 X;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 Y;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 Z;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 aa;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 ab;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 ac;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 ad;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 ae;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 af;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 ag;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 ah;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 ai;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 aj;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 ak;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 al;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 am;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 an;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 ao;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 ap;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 aq;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 ar;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 as;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 at;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 au;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 av;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 aw;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 ax;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 ay;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 az;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 aA;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 aB;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 aC;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 aD;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 aE;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 aF;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 aG;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 aH;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 aI;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 aJ;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 aK;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 aL;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 aM;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 aN;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 aO;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 aP;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 aQ;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 aR;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 aS;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 aT;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 aU;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 aV;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 aW;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 aX;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 aY;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 aZ;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 ba;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 bb;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 bc;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 bd;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 be;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 bf;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 bg;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 bh;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 bi;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 bj;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 bk;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 bl;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 bm;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 bn;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 bo;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 bp;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 bq;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 br;
    public static final com.google.android.libraries.navigation.internal.aj.a_2 bs;

    // Each entry pairs two color values built from RGB (or ARGB) integers.
    static {
        // The block calls ae_2.d once per argument, two calls per constant, even when both ints
        // are equal or repeat an earlier pair. If ae_2.d or any constructor here throws, class
        // initialization fails with ExceptionInInitializerError, and any later use of the class
        // throws NoClassDefFoundError, so every constant becomes unreachable. The first ae_2
        // always goes into a_2's first constructor parameter. Order matters, as the reversed pairs
        // further down show.
        ae_2 fromRgb = ae_2.d(11693056);
        ae_2 fromRgb2 = ae_2.d(16759593);
        // Built from 11693056 then 16759593. The int 16759593 recurs as e's first argument, as
        // aJ's second and as both of aZ's, each time through a fresh ae_2.d call.
        a = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb, fromRgb2);
        ae_2 fromRgb3 = ae_2.d(16708322);
        ae_2 fromRgb4 = ae_2.d(2432789);
        b = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb3, fromRgb4);
        ae_2 fromRgb5 = ae_2.d(4333312);
        ae_2 fromRgb6 = ae_2.d(16773329);
        c = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb5, fromRgb6);
        ae_2 fromRgb7 = ae_2.d(16768921);
        ae_2 fromRgb8 = ae_2.d(3877912);
        d = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb7, fromRgb8);
        // Mixes earlier values: its first int is a's second argument, and its second int is d's
        // first argument. Changing a or d does not change e, because every constant is built from
        // its own literals.
        ae_2 fromRgb9 = ae_2.d(16759593);
        ae_2 fromRgb10 = ae_2.d(16768921);
        e = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb9, fromRgb10);
        // Passes 0 to ae_2.d twice. k, l and aY are built exactly the same way. Each still gets
        // its own a_2 from its own new expression, so f == k is false even though the inputs
        // match. Code that must treat these as the same must compare by whatever equality a_2
        // defines, not by reference.
        ae_2 fromRgb11 = ae_2.d(0);
        ae_2 fromRgb12 = ae_2.d(0);
        f = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb11, fromRgb12);
        // Color.argb packs alpha, red, green and blue into one int as (alpha << 24) | (red << 16)
        // | (green << 8) | blue. Here that is 153 << 24 = 0x99000000, which is -1728053248 as a
        // signed int, an alpha of 153 out of 255, or 60 percent. The value goes to the ae_2
        // constructor directly, not through ae_2.d.
        ae_2 colorValue = new ae_2(Color.argb(153, 0, 0, 0));
        // Computes the same argb value a second time rather than reusing colorValue, so both
        // arguments of g are equal but separate ae_2 objects. bk near the end is built the same
        // way.
        ae_2 colorValue2 = new ae_2(Color.argb(153, 0, 0, 0));
        g = new com.google.android.libraries.navigation.internal.aj.a_2(colorValue, colorValue2);
        // Opens a run whose two arguments are the same int: h, i and j here, then m, o and u, and
        // later C, F through J, K, ap, aE and aZ. For these the order of arguments cannot change
        // the result.
        ae_2 fromRgb13 = ae_2.d(6184542);
        ae_2 fromRgb14 = ae_2.d(6184542);
        h = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb13, fromRgb14);
        ae_2 fromRgb15 = ae_2.d(11061242);
        ae_2 fromRgb16 = ae_2.d(11061242);
        i = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb15, fromRgb16);
        ae_2 fromRgb17 = ae_2.d(5592405);
        ae_2 fromRgb18 = ae_2.d(5592405);
        j = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb17, fromRgb18);
        ae_2 fromRgb19 = ae_2.d(0);
        ae_2 fromRgb20 = ae_2.d(0);
        k = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb19, fromRgb20);
        ae_2 fromRgb21 = ae_2.d(0);
        ae_2 fromRgb22 = ae_2.d(0);
        l = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb21, fromRgb22);
        ae_2 fromRgb23 = ae_2.d(2697773);
        ae_2 fromRgb24 = ae_2.d(2697773);
        m = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb23, fromRgb24);
        // 14935011 then 3158064. s below uses the same two ints in reverse order, and av repeats n
        // exactly, so n and av are built identically while s is not.
        ae_2 fromRgb25 = ae_2.d(14935011);
        ae_2 fromRgb26 = ae_2.d(3158064);
        n = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb25, fromRgb26);
        ae_2 fromRgb27 = ae_2.d(16777215);
        ae_2 fromRgb28 = ae_2.d(16777215);
        o = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb27, fromRgb28);
        // 743376 then 11061242. aC, aF and aH repeat this pair exactly, r reverses it, and aD
        // keeps 11061242 second but changes the first int. Keep the order in mind when editing,
        // since p and r differ only by which argument comes first.
        ae_2 fromRgb29 = ae_2.d(743376);
        ae_2 fromRgb30 = ae_2.d(11061242);
        p = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb29, fromRgb30);
        ae_2 fromRgb31 = ae_2.d(15791353);
        ae_2 fromRgb32 = ae_2.d(1974048);
        q = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb31, fromRgb32);
        // Same two ints as p with the order swapped: 11061242 goes into the first parameter and
        // 743376 into the second. i also uses 11061242, but as both arguments.
        ae_2 fromRgb33 = ae_2.d(11061242);
        ae_2 fromRgb34 = ae_2.d(743376);
        r = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb33, fromRgb34);
        // Reverse of n: 3158064 first and 14935011 second. z also ends in 3158064 but starts with
        // 15921906, so it matches neither n nor s.
        ae_2 fromRgb35 = ae_2.d(3158064);
        ae_2 fromRgb36 = ae_2.d(14935011);
        s = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb35, fromRgb36);
        ae_2 fromRgb37 = ae_2.d(16777215);
        ae_2 fromRgb38 = ae_2.d(2039583);
        t = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb37, fromRgb38);
        ae_2 fromRgb39 = ae_2.d(15560228);
        ae_2 fromRgb40 = ae_2.d(15560228);
        u = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb39, fromRgb40);
        ae_2 fromRgb41 = ae_2.d(14431790);
        ae_2 fromRgb42 = ae_2.d(15906997);
        v = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb41, fromRgb42);
        ae_2 fromRgb43 = ae_2.d(16773359);
        ae_2 fromRgb44 = ae_2.d(2628892);
        w = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb43, fromRgb44);
        // 4263435 then 16576238. S, ag, al and aV repeat this pair exactly, and Q uses 4263435 as
        // its second argument behind 16777215.
        ae_2 fromRgb45 = ae_2.d(4263435);
        ae_2 fromRgb46 = ae_2.d(16576238);
        x = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb45, fromRgb46);
        ae_2 fromRgb47 = ae_2.d(16375516);
        ae_2 fromRgb48 = ae_2.d(4399391);
        y = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb47, fromRgb48);
        ae_2 fromRgb49 = ae_2.d(15921906);
        ae_2 fromRgb50 = ae_2.d(3158064);
        z = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb49, fromRgb50);
        // 2039583 then 14935011 is the most repeated pair in the block. A, D, N, P, R, T, U, X,
        // ao, aq, ar, at, ax, bi and bl, 15 fields in all, are each built from it with their own
        // calls. Changing one of them leaves the other 14 unchanged.
        ae_2 fromRgb51 = ae_2.d(2039583);
        ae_2 fromRgb52 = ae_2.d(14935011);
        A = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb51, fromRgb52);
        ae_2 fromRgb53 = ae_2.d(14541802);
        ae_2 fromRgb54 = ae_2.d(3355959);
        B = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb53, fromRgb54);
        // Two equal arguments of 4333312. c, E, ah, am and aW start with the same int but pair it
        // with 16773329, so C is not built like them.
        ae_2 fromRgb55 = ae_2.d(4333312);
        ae_2 fromRgb56 = ae_2.d(4333312);
        C = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb55, fromRgb56);
        ae_2 fromRgb57 = ae_2.d(2039583);
        ae_2 fromRgb58 = ae_2.d(14935011);
        D = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb57, fromRgb58);
        ae_2 fromRgb59 = ae_2.d(4333312);
        ae_2 fromRgb60 = ae_2.d(16773329);
        E = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb59, fromRgb60);
        ae_2 fromRgb61 = ae_2.d(16777215);
        ae_2 fromRgb62 = ae_2.d(16777215);
        F = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb61, fromRgb62);
        ae_2 fromRgb63 = ae_2.d(16777215);
        ae_2 fromRgb64 = ae_2.d(16777215);
        G = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb63, fromRgb64);
        ae_2 fromRgb65 = ae_2.d(16777215);
        ae_2 fromRgb66 = ae_2.d(16777215);
        H = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb65, fromRgb66);
        ae_2 fromRgb67 = ae_2.d(16777215);
        ae_2 fromRgb68 = ae_2.d(16777215);
        I = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb67, fromRgb68);
        ae_2 fromRgb69 = ae_2.d(16777215);
        ae_2 fromRgb70 = ae_2.d(16777215);
        J = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb69, fromRgb70);
        // Equal arguments of 11250603. V and as use 11250603 as their second argument, after
        // 6184542, which is h's value.
        ae_2 fromRgb71 = ae_2.d(11250603);
        ae_2 fromRgb72 = ae_2.d(11250603);
        K = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb71, fromRgb72);
        ae_2 fromRgb73 = ae_2.d(9408399);
        ae_2 fromRgb74 = ae_2.d(7697781);
        L = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb73, fromRgb74);
        // 16777215 then 269897. Z and aa repeat this pair exactly. The int 269897 also appears
        // first in ab and its repeats, and as both arguments of aE.
        ae_2 fromRgb75 = ae_2.d(16777215);
        ae_2 fromRgb76 = ae_2.d(269897);
        M = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb75, fromRgb76);
        ae_2 fromRgb77 = ae_2.d(2039583);
        ae_2 fromRgb78 = ae_2.d(14935011);
        N = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb77, fromRgb78);
        ae_2 fromRgb79 = ae_2.d(16777215);
        ae_2 fromRgb80 = ae_2.d(2039583);
        O = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb79, fromRgb80);
        ae_2 fromRgb81 = ae_2.d(2039583);
        ae_2 fromRgb82 = ae_2.d(14935011);
        P = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb81, fromRgb82);
        ae_2 fromRgb83 = ae_2.d(16777215);
        ae_2 fromRgb84 = ae_2.d(4263435);
        Q = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb83, fromRgb84);
        ae_2 fromRgb85 = ae_2.d(2039583);
        ae_2 fromRgb86 = ae_2.d(14935011);
        R = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb85, fromRgb86);
        ae_2 fromRgb87 = ae_2.d(4263435);
        ae_2 fromRgb88 = ae_2.d(16576238);
        S = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb87, fromRgb88);
        ae_2 fromRgb89 = ae_2.d(2039583);
        ae_2 fromRgb90 = ae_2.d(14935011);
        T = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb89, fromRgb90);
        ae_2 fromRgb91 = ae_2.d(2039583);
        ae_2 fromRgb92 = ae_2.d(14935011);
        U = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb91, fromRgb92);
        // 6184542 then 11250603. as repeats it exactly, and aw reuses 6184542 as its second
        // argument after 13092807.
        ae_2 fromRgb93 = ae_2.d(6184542);
        ae_2 fromRgb94 = ae_2.d(11250603);
        V = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb93, fromRgb94);
        ae_2 fromRgb95 = ae_2.d(16777215);
        ae_2 fromRgb96 = ae_2.d(468753);
        W = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb95, fromRgb96);
        ae_2 fromRgb97 = ae_2.d(2039583);
        ae_2 fromRgb98 = ae_2.d(14935011);
        X = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb97, fromRgb98);
        // 468753 then 15202541. ai, an, aB and aX repeat this pair exactly. W places 468753
        // second, after 16777215.
        ae_2 fromRgb99 = ae_2.d(468753);
        ae_2 fromRgb100 = ae_2.d(15202541);
        Y = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb99, fromRgb100);
        ae_2 fromRgb101 = ae_2.d(16777215);
        ae_2 fromRgb102 = ae_2.d(269897);
        Z = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb101, fromRgb102);
        ae_2 fromRgb103 = ae_2.d(16777215);
        ae_2 fromRgb104 = ae_2.d(269897);
        aa = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb103, fromRgb104);
        // 269897 then 15528958. ad, af, ak and aU repeat this pair exactly. aL places 15528958
        // first, paired with 2767187.
        ae_2 fromRgb105 = ae_2.d(269897);
        ae_2 fromRgb106 = ae_2.d(15528958);
        ab = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb105, fromRgb106);
        ae_2 fromRgb107 = ae_2.d(743376);
        ae_2 fromRgb108 = ae_2.d(13886461);
        ac = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb107, fromRgb108);
        ae_2 fromRgb109 = ae_2.d(269897);
        ae_2 fromRgb110 = ae_2.d(15528958);
        ad = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb109, fromRgb110);
        // Starts a five-field sequence: ae's own pair, then ab's pair at af, x's at ag, c's at ah
        // and Y's at ai. The same sequence recurs at aj–an and again at aT–aX. Each copy is
        // written with its own literals, so changing one copy does not change the others.
        ae_2 fromRgb111 = ae_2.d(7477);
        ae_2 fromRgb112 = ae_2.d(14676991);
        ae = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb111, fromRgb112);
        ae_2 fromRgb113 = ae_2.d(269897);
        ae_2 fromRgb114 = ae_2.d(15528958);
        af = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb113, fromRgb114);
        ae_2 fromRgb115 = ae_2.d(4263435);
        ae_2 fromRgb116 = ae_2.d(16576238);
        ag = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb115, fromRgb116);
        ae_2 fromRgb117 = ae_2.d(4333312);
        ae_2 fromRgb118 = ae_2.d(16773329);
        ah = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb117, fromRgb118);
        ae_2 fromRgb119 = ae_2.d(468753);
        ae_2 fromRgb120 = ae_2.d(15202541);
        ai = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb119, fromRgb120);
        // Second copy of the sequence that began at ae. aj through an repeat, in order, the pairs
        // of ae, ab, x, c and Y.
        ae_2 fromRgb121 = ae_2.d(7477);
        ae_2 fromRgb122 = ae_2.d(14676991);
        aj = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb121, fromRgb122);
        ae_2 fromRgb123 = ae_2.d(269897);
        ae_2 fromRgb124 = ae_2.d(15528958);
        ak = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb123, fromRgb124);
        ae_2 fromRgb125 = ae_2.d(4263435);
        ae_2 fromRgb126 = ae_2.d(16576238);
        al = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb125, fromRgb126);
        ae_2 fromRgb127 = ae_2.d(4333312);
        ae_2 fromRgb128 = ae_2.d(16773329);
        am = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb127, fromRgb128);
        ae_2 fromRgb129 = ae_2.d(468753);
        ae_2 fromRgb130 = ae_2.d(15202541);
        an = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb129, fromRgb130);
        ae_2 fromRgb131 = ae_2.d(2039583);
        ae_2 fromRgb132 = ae_2.d(14935011);
        ao = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb131, fromRgb132);
        ae_2 fromRgb133 = ae_2.d(16777215);
        ae_2 fromRgb134 = ae_2.d(16777215);
        ap = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb133, fromRgb134);
        ae_2 fromRgb135 = ae_2.d(2039583);
        ae_2 fromRgb136 = ae_2.d(14935011);
        aq = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb135, fromRgb136);
        ae_2 fromRgb137 = ae_2.d(2039583);
        ae_2 fromRgb138 = ae_2.d(14935011);
        ar = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb137, fromRgb138);
        // Repeats V's pair, 6184542 then 11250603, and is assigned to the field as.
        ae_2 fromRgb139 = ae_2.d(6184542);
        ae_2 fromRgb140 = ae_2.d(11250603);
        as = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb139, fromRgb140);
        ae_2 fromRgb141 = ae_2.d(2039583);
        ae_2 fromRgb142 = ae_2.d(14935011);
        at = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb141, fromRgb142);
        // 14935011 then 4671303. av, built next, keeps 14935011 first but pairs it with 3158064,
        // making it identical to n rather than to au.
        ae_2 fromRgb143 = ae_2.d(14935011);
        ae_2 fromRgb144 = ae_2.d(4671303);
        au = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb143, fromRgb144);
        ae_2 fromRgb145 = ae_2.d(14935011);
        ae_2 fromRgb146 = ae_2.d(3158064);
        av = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb145, fromRgb146);
        // 13092807 then 6184542. The second int matches h's value and the first argument of V and
        // as.
        ae_2 fromRgb147 = ae_2.d(13092807);
        ae_2 fromRgb148 = ae_2.d(6184542);
        aw = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb147, fromRgb148);
        ae_2 fromRgb149 = ae_2.d(2039583);
        ae_2 fromRgb150 = ae_2.d(14935011);
        ax = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb149, fromRgb150);
        // Uses the ae_2 constructor with 16777215, where o, F–J and ap pass the same int through
        // ae_2.d. bs at the end does the same as ay. Whether the two routes give equal results
        // depends on ae_2's code, so check it before switching one route for the other.
        ae_2 colorValue3 = new ae_2(16777215);
        ae_2 colorValue4 = new ae_2(16777215);
        ay = new com.google.android.libraries.navigation.internal.aj.a_2(colorValue3, colorValue4);
        // 1672761 then 7198092. aK also ends in 7198092 but starts with 1338414, so the two share
        // only their second argument.
        ae_2 fromRgb151 = ae_2.d(1672761);
        ae_2 fromRgb152 = ae_2.d(7198092);
        az = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb151, fromRgb152);
        // 12906192 then 2047784. aS keeps 12906192 first but pairs it with 2644022.
        ae_2 fromRgb153 = ae_2.d(12906192);
        ae_2 fromRgb154 = ae_2.d(2047784);
        aA = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb153, fromRgb154);
        ae_2 fromRgb155 = ae_2.d(468753);
        ae_2 fromRgb156 = ae_2.d(15202541);
        aB = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb155, fromRgb156);
        ae_2 fromRgb157 = ae_2.d(743376);
        ae_2 fromRgb158 = ae_2.d(11061242);
        aC = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb157, fromRgb158);
        // Keeps p's second int, 11061242, but changes the first to 1797875, so it is not one of
        // the exact repeats of p.
        ae_2 fromRgb159 = ae_2.d(1797875);
        ae_2 fromRgb160 = ae_2.d(11061242);
        aD = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb159, fromRgb160);
        ae_2 fromRgb161 = ae_2.d(269897);
        ae_2 fromRgb162 = ae_2.d(269897);
        aE = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb161, fromRgb162);
        ae_2 fromRgb163 = ae_2.d(743376);
        ae_2 fromRgb164 = ae_2.d(11061242);
        aF = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb163, fromRgb164);
        // 25499 then 8376319. Neither int is used anywhere else in the block.
        ae_2 fromRgb165 = ae_2.d(25499);
        ae_2 fromRgb166 = ae_2.d(8376319);
        aG = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb165, fromRgb166);
        ae_2 fromRgb167 = ae_2.d(743376);
        ae_2 fromRgb168 = ae_2.d(11061242);
        aH = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb167, fromRgb168);
        // 11740702 then 15906997. v also ends in 15906997 but begins with 14431790.
        ae_2 fromRgb169 = ae_2.d(11740702);
        ae_2 fromRgb170 = ae_2.d(15906997);
        aI = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb169, fromRgb170);
        // 9721600 then 16759593. The second int is a's second argument and both of aZ's.
        ae_2 fromRgb171 = ae_2.d(9721600);
        ae_2 fromRgb172 = ae_2.d(16759593);
        aJ = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb171, fromRgb172);
        ae_2 fromRgb173 = ae_2.d(1338414);
        ae_2 fromRgb174 = ae_2.d(7198092);
        aK = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb173, fromRgb174);
        ae_2 fromRgb175 = ae_2.d(15528958);
        ae_2 fromRgb176 = ae_2.d(2767187);
        aL = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb175, fromRgb176);
        ae_2 fromRgb177 = ae_2.d(743376);
        ae_2 fromRgb178 = ae_2.d(13886461);
        aM = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb177, fromRgb178);
        // 13886461 then 4280941. aP repeats this pair exactly. ac and aM use 13886461 as their
        // second argument instead.
        ae_2 fromRgb179 = ae_2.d(13886461);
        ae_2 fromRgb180 = ae_2.d(4280941);
        aN = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb179, fromRgb180);
        ae_2 fromRgb181 = ae_2.d(12773375);
        ae_2 fromRgb182 = ae_2.d(3429482);
        aO = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb181, fromRgb182);
        ae_2 fromRgb183 = ae_2.d(13886461);
        ae_2 fromRgb184 = ae_2.d(4280941);
        aP = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb183, fromRgb184);
        // Shares its first int, 16375516, with y, but its second is 6899783 where y's is 4399391.
        ae_2 fromRgb185 = ae_2.d(16375516);
        ae_2 fromRgb186 = ae_2.d(6899783);
        aQ = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb185, fromRgb186);
        // Shares its first int, 16768921, with d, but its second is 6966292 where d's is 3877912.
        ae_2 fromRgb187 = ae_2.d(16768921);
        ae_2 fromRgb188 = ae_2.d(6966292);
        aR = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb187, fromRgb188);
        ae_2 fromRgb189 = ae_2.d(12906192);
        ae_2 fromRgb190 = ae_2.d(2644022);
        aS = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb189, fromRgb190);
        // Third copy of the ae sequence. aT through aX repeat, in order, the pairs of ae, ab, x, c
        // and Y.
        ae_2 fromRgb191 = ae_2.d(7477);
        ae_2 fromRgb192 = ae_2.d(14676991);
        aT = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb191, fromRgb192);
        ae_2 fromRgb193 = ae_2.d(269897);
        ae_2 fromRgb194 = ae_2.d(15528958);
        aU = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb193, fromRgb194);
        ae_2 fromRgb195 = ae_2.d(4263435);
        ae_2 fromRgb196 = ae_2.d(16576238);
        aV = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb195, fromRgb196);
        ae_2 fromRgb197 = ae_2.d(4333312);
        ae_2 fromRgb198 = ae_2.d(16773329);
        aW = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb197, fromRgb198);
        ae_2 fromRgb199 = ae_2.d(468753);
        ae_2 fromRgb200 = ae_2.d(15202541);
        aX = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb199, fromRgb200);
        // Fourth constant built from ae_2.d(0) twice, like f, k and l. It is still a separate a_2
        // object from each of them.
        ae_2 fromRgb201 = ae_2.d(0);
        ae_2 fromRgb202 = ae_2.d(0);
        aY = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb201, fromRgb202);
        // Equal arguments of 16759593, the int that a uses second and e uses first.
        ae_2 fromRgb203 = ae_2.d(16759593);
        ae_2 fromRgb204 = ae_2.d(16759593);
        aZ = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb203, fromRgb204);
        // Starts with 16777215 and pairs it with 2105636. bb, bh and bm through bq follow the same
        // shape, with 16777215 first and a different second int each time: 3750201, 1250068,
        // 2697773, 2961203, 3224634, 3290684 and 3488064.
        ae_2 fromRgb205 = ae_2.d(16777215);
        ae_2 fromRgb206 = ae_2.d(2105636);
        ba = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb205, fromRgb206);
        ae_2 fromRgb207 = ae_2.d(16777215);
        ae_2 fromRgb208 = ae_2.d(3750201);
        bb = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb207, fromRgb208);
        // Repeats q's pair, 15791353 then 1974048. Nearby, bf repeats B, bj repeats bd, and bi and
        // bl repeat A.
        ae_2 fromRgb209 = ae_2.d(15791353);
        ae_2 fromRgb210 = ae_2.d(1974048);
        bc = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb209, fromRgb210);
        // 14148847 then 3950673. bj, three fields later, is built from the same pair.
        ae_2 fromRgb211 = ae_2.d(14148847);
        ae_2 fromRgb212 = ae_2.d(3950673);
        bd = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb211, fromRgb212);
        ae_2 fromRgb213 = ae_2.d(15331062);
        ae_2 fromRgb214 = ae_2.d(2632236);
        be = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb213, fromRgb214);
        ae_2 fromRgb215 = ae_2.d(14541802);
        ae_2 fromRgb216 = ae_2.d(3355959);
        bf = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb215, fromRgb216);
        ae_2 fromRgb217 = ae_2.d(16317181);
        ae_2 fromRgb218 = ae_2.d(1776411);
        bg = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb217, fromRgb218);
        ae_2 fromRgb219 = ae_2.d(16777215);
        ae_2 fromRgb220 = ae_2.d(1250068);
        bh = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb219, fromRgb220);
        ae_2 fromRgb221 = ae_2.d(2039583);
        ae_2 fromRgb222 = ae_2.d(14935011);
        bi = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb221, fromRgb222);
        ae_2 fromRgb223 = ae_2.d(14148847);
        ae_2 fromRgb224 = ae_2.d(3950673);
        bj = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb223, fromRgb224);
        // Same Color.argb(153, 0, 0, 0) construction as g, passed twice to the ae_2 constructor,
        // giving 0x99000000 for both arguments.
        ae_2 colorValue5 = new ae_2(Color.argb(153, 0, 0, 0));
        ae_2 colorValue6 = new ae_2(Color.argb(153, 0, 0, 0));
        bk = new com.google.android.libraries.navigation.internal.aj.a_2(colorValue5, colorValue6);
        ae_2 fromRgb225 = ae_2.d(2039583);
        ae_2 fromRgb226 = ae_2.d(14935011);
        bl = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb225, fromRgb226);
        // 16777215 then 2697773. m uses 2697773 as both of its arguments.
        ae_2 fromRgb227 = ae_2.d(16777215);
        ae_2 fromRgb228 = ae_2.d(2697773);
        bm = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb227, fromRgb228);
        ae_2 fromRgb229 = ae_2.d(16777215);
        ae_2 fromRgb230 = ae_2.d(2961203);
        bn = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb229, fromRgb230);
        ae_2 fromRgb231 = ae_2.d(16777215);
        ae_2 fromRgb232 = ae_2.d(3224634);
        bo = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb231, fromRgb232);
        ae_2 fromRgb233 = ae_2.d(16777215);
        ae_2 fromRgb234 = ae_2.d(3290684);
        bp = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb233, fromRgb234);
        ae_2 fromRgb235 = ae_2.d(16777215);
        ae_2 fromRgb236 = ae_2.d(3488064);
        bq = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb235, fromRgb236);
        // 16448511 then 3224634. The second int matches bo's second argument, and the first
        // differs from the 16777215 that opens bo through bq.
        ae_2 fromRgb237 = ae_2.d(16448511);
        ae_2 fromRgb238 = ae_2.d(3224634);
        br = new com.google.android.libraries.navigation.internal.aj.a_2(fromRgb237, fromRgb238);
        // Last assignment in the block, built the same way as ay with the ae_2 constructor. Java's
        // class-initialization rules make other classes that read these fields wait until the
        // whole block has finished, so no reader sees a field still unassigned.
        ae_2 colorValue7 = new ae_2(16777215);
        ae_2 colorValue8 = new ae_2(16777215);
        bs = new com.google.android.libraries.navigation.internal.aj.a_2(colorValue7, colorValue8);
    }
}
