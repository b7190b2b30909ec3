package androidx.coordinatorlayout;

public final class R {

  private R() {}

  public static final class attr {

    private attr() {}

    public static final int coordinatorLayoutStyle = 0x7f04012a;
    public static final int keylines = 0x7f04022d;
    public static final int layout_anchor = 0x7f04023c;
    public static final int layout_anchorGravity = 0x7f04023d;
    public static final int layout_behavior = 0x7f04023e;
    public static final int layout_dodgeInsetEdges = 0x7f04026f;
    public static final int layout_insetEdge = 0x7f040279;
    public static final int layout_keyline = 0x7f04027a;
    public static final int statusBarBackground = 0x7f04039c;
  }

  public static final class id {

    private id() {}

    public static final int bottom = 0x7f0a006b;
    public static final int end = 0x7f0a00db;
    public static final int left = 0x7f0a0149;
    public static final int none = 0x7f0a01aa;
    public static final int right = 0x7f0a01d0;
    public static final int start = 0x7f0a0214;
    public static final int top = 0x7f0a0279;
  }

  public static final class style {

    private style() {}

    public static final int Widget_Support_CoordinatorLayout = 0x7f130432;
  }

  public static final class styleable {

    private styleable() {}

    public static final int[] CoordinatorLayout = {
      0x7f04022d, 0x7f04039c
    };
    public static final int[] CoordinatorLayout_Layout = {
      0x010100b3, 0x7f04023c, 0x7f04023d, 0x7f04023e, 0x7f04026f, 0x7f040279, 0x7f04027a
    };
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
    public static final int CoordinatorLayout_Layout_layout_anchor = 1;
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
    public static final int CoordinatorLayout_Layout_layout_behavior = 3;
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
    public static final int CoordinatorLayout_Layout_layout_keyline = 6;
    public static final int CoordinatorLayout_keylines = 0;
    public static final int CoordinatorLayout_statusBarBackground = 1;
  }
}
