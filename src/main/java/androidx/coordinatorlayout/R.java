package androidx.coordinatorlayout;

public final class R {

  private R() {
  }

  public static final class attr {

    public static final int coordinatorLayoutStyle = 0x7f040161;

    public static final int keylines = 0x7f0402c2;

    public static final int layout_anchor = 0x7f040363;

    public static final int layout_anchorGravity = 0x7f040364;

    public static final int layout_behavior = 0x7f040365;

    public static final int layout_dodgeInsetEdges = 0x7f040396;

    public static final int layout_insetEdge = 0x7f0403a0;

    public static final int layout_keyline = 0x7f0403a1;

    public static final int statusBarBackground = 0x7f04059e;

    private attr() {
    }
  }

  public static final class id {

    public static final int bottom = 0x7f090192;

    public static final int end = 0x7f09023a;

    public static final int left = 0x7f0906de;

    public static final int none = 0x7f090851;

    public static final int right = 0x7f090896;

    public static final int start = 0x7f09092d;

    public static final int top = 0x7f09096d;

    private id() {
    }
  }

  public static final class style {

    public static final int Widget_Support_CoordinatorLayout = 0x7f13048d;

    private style() {
    }
  }

  public static final class styleable {

    public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;

    public static final int CoordinatorLayout_Layout_layout_anchor = 1;

    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;

    public static final int CoordinatorLayout_Layout_layout_behavior = 3;

    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;

    public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;

    public static final int CoordinatorLayout_Layout_layout_keyline = 6;

    public static final int CoordinatorLayout_keylines = 0;

    public static final int CoordinatorLayout_statusBarBackground = 1;

    public static final int[] CoordinatorLayout = {0x7f0402c2, 0x7f04059e};

    public static final int[] CoordinatorLayout_Layout = {0x010100b3, 0x7f040363, 0x7f040364, 0x7f040365, 0x7f040396, 0x7f0403a0, 0x7f0403a1};

    private styleable() {
    }
  }
}
