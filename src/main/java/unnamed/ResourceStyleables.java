/*
 * Static lookup data for view and theme styling. Each int array lists attribute resource ids in
 * ascending order. Each int constant named after an array plus an attribute is the position of
 * that attribute inside the array its prefix names. A lookup made with one of these arrays returns
 * values in the same order, so the constant picks the value out of that result. An array and its
 * constants must therefore change together. The same id often sits at different positions in
 * different arrays, so a constant is meaningful only with the array its name starts with.
 */
package unnamed;

/**
 * Styleable attribute tables: each array holds attribute resource ids, and each
 * int constant is the index of one attribute within its styleable's array.
 */
public final class ResourceStyleables {

    /**
     * Holds 27 ids, so valid positions run from 0 to 26, matching ActionBar_title (0) through
     * ActionBar_popupTheme (26) below. Inserting an id moves every later entry up by one. For
     * example, an id added between 2130772068 and 2130772119 would make
     * ActionBar_homeAsUpIndicator (2) point at the new id unless every constant from 2 onward is
     * renumbered.
     */
    public static final int[] ActionBar = new int[]{
            2130772067, 2130772068, 2130772119, 2130772177, 2130772178, 2130772179, 2130772180,
            2130772181, 2130772182, 2130772183, 2130772184, 2130772185, 2130772186, 2130772187, 2130772188,
            2130772189, 2130772190, 2130772191, 2130772192, 2130772193, 2130772194, 2130772195, 2130772196,
            2130772197, 2130772198, 2130772199, 2130772200,
    };

    /**
     * One entry, read through ActionBarLayout_android_layout_gravity (0). The same id is also
     * entry 0 of LinearLayoutCompat_Layout, which has its own constant for it.
     */
    public static final int[] ActionBarLayout = new int[]{
            16842931
    };

    /**
     * One entry, read through ActionMenuItemView_android_minWidth (0).
     */
    public static final int[] ActionMenuItemView = new int[]{
            16843071
    };

    /**
     * Empty table with no index constants. A lookup with it requests no attributes, and any index
     * into it is out of range.
     */
    public static final int[] ActionMenuView = new int[]{};

    /**
     * Six ids, read through ActionMode_height (0) to ActionMode_closeItemLayout (5). The first
     * five also appear in ActionBar at other positions. For example, ActionMode_height = 0 and
     * ActionBar_height = 1 both resolve to 2130772068.
     */
    public static final int[] ActionMode = new int[]{
            2130772068, 2130772180, 2130772181, 2130772185, 2130772187, 2130772201,
    };

    /**
     * Two ids, read through the constants 0 and 1 named ActivityChooserView_….
     */
    public static final int[] ActivityChooserView = new int[]{
            2130772228,
            2130772229};

    /**
     * Six ids, positions 0 to 5. Entry 0, 16842994, is also entry 1 of ViewStubCompat, and both
     * arrays name it android_layout.
     */
    public static final int[] AlertDialog = new int[]{
            16842994, 2130772264, 2130772265, 2130772266, 2130772267, 2130772268,
    };

    /**
     * Two ids. Entry 1, 2130772230, is also entry 4 of TextAppearance, and both arrays name it
     * textAllCaps.
     */
    public static final int[] AppCompatTextView = new int[]{
            16842804,
            2130772230};

    /**
     * Eight consecutive ids from 2130772248 to 2130772255, so DrawerArrowToggle_color (0) through
     * DrawerArrowToggle_thickness (7) follow the array order one for one.
     */
    public static final int[] DrawerArrowToggle = new int[]{
            2130772248, 2130772249, 2130772250, 2130772251, 2130772252, 2130772253,
            2130772254, 2130772255,
    };

    /**
     * Nine ids. The five smaller ids come first in ascending order, and their constants carry
     * android_ in the name. Entry 5, 2130772184, is the same id as ActionBar entry 10, and both
     * arrays name it divider.
     */
    public static final int[] LinearLayoutCompat = new int[]{
            16842927, 16842948, 16843046, 16843047, 16843048, 2130772184, 2130772231,
            2130772232, 2130772233,
    };

    /**
     * Four ids, read through LinearLayoutCompat_Layout_android_layout_gravity (0) to
     * LinearLayoutCompat_Layout_android_layout_weight (3).
     */
    public static final int[] LinearLayoutCompat_Layout = new int[]{
            16842931, 16842996, 16842997, 16843137,
    };

    /**
     * Two ids, the same pair Spinner holds at positions 5 and 6 under the same names. Here they
     * sit at 0 and 1.
     */
    public static final int[] ListPopupWindow = new int[]{
            16843436,
            16843437
    };

    /**
     * Six ids. Five of them recur in MenuItem one or two slots later: enabled 0 vs 1, id 1 vs 2,
     * visible 2 vs 4, menuCategory 3 vs 5, orderInCategory 4 vs 6. Only 16843232
     * (checkableBehavior) is unique to this table.
     */
    public static final int[] MenuGroup = new int[]{
            16842766, 16842960, 16843156, 16843230, 16843231, 16843232,
    };

    /**
     * Seventeen ids, positions 0 to 16. The thirteen smaller ids come first and carry android_
     * names. The four ids 2130772208 to 2130772211 fill positions 13 to 16.
     */
    public static final int[] MenuItem = new int[]{
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130772208, 2130772209, 2130772210, 2130772211,
    };

    /**
     * Eight ids, positions 0 to 7. Entry 0, 16842926, is also Theme entry 1, where it is named
     * android_windowAnimationStyle as here.
     */
    public static final int[] MenuView = new int[]{
            16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130772207,
    };

    /**
     * Two ids. Entry 0, 16843126, is also Spinner entry 3, and both arrays name it
     * android_popupBackground.
     */
    public static final int[] PopupWindow = new int[]{
            16843126,
            2130772247
    };

    /**
     * One entry, read through PopupWindowBackgroundState_state_above_anchor (0).
     */
    public static final int[] PopupWindowBackgroundState = new int[]{
            2130772246
    };

    /**
     * Sixteen ids, positions 0 to 15. The four android_ ids come first. The twelve consecutive ids
     * 2130772216 to 2130772227 take positions 4 to 15, in the same order as SearchView_layout
     * through SearchView_submitBackground.
     */
    public static final int[] SearchView = new int[]{
            16842970, 16843039, 16843296, 16843364, 2130772216, 2130772217, 2130772218, 2130772219,
            2130772220, 2130772221, 2130772222, 2130772223, 2130772224, 2130772225, 2130772226, 2130772227,
    };

    /**
     * Eleven ids, positions 0 to 10. Entry 0, 16842927, is also entry 0 of LinearLayoutCompat and
     * Toolbar, and all three arrays name it android_gravity.
     */
    public static final int[] Spinner = new int[]{
            16842927, 16842964, 16843125, 16843126, 16843362, 16843436, 16843437, 2130772212,
            2130772213, 2130772214, 2130772215,
    };

    /**
     * Ten ids. Three android_ ids sit at 0 to 2, and seven consecutive ids from 2130772257 take
     * positions 3 to 9.
     */
    public static final int[] SwitchCompat = new int[]{
            16843044, 16843045, 16843074, 2130772257, 2130772258, 2130772259, 2130772260,
            2130772261, 2130772262, 2130772263,
    };

    /**
     * Nine ids. The four smallest sit at 0 to 3 and 2130772230 at 4. The constants below name
     * positions 0 through 4.
     */
    public static final int[] TextAppearance = new int[]{
            16842901, 16842902, 16842903, 16842904, 2130772230, 2130772416, 2130772417,
            2130772418, 2130772419
    };

    /**
     * Holds 271 ids. The Theme constants below name positions 0 to 108. Positions 0 and 1 hold two
     * small ids. For position n from 2 to 108 the id is 2130772070 + (n − 2). For example,
     * Theme_homeAsUpIndicator = 51 gives 2130772119, the same id as ActionBar entry 2. At position
     * 109 the values jump to 2130772420, so that formula holds only up to 108.
     */
    public static final int[] Theme = new int[]{
            16842839, 16842926, 2130772070, 2130772071, 2130772072, 2130772073, 2130772074, 2130772075,
            2130772076, 2130772077, 2130772078, 2130772079, 2130772080, 2130772081, 2130772082, 2130772083,
            2130772084, 2130772085, 2130772086, 2130772087, 2130772088, 2130772089, 2130772090, 2130772091,
            2130772092, 2130772093, 2130772094, 2130772095, 2130772096, 2130772097, 2130772098, 2130772099,
            2130772100, 2130772101, 2130772102, 2130772103, 2130772104, 2130772105, 2130772106, 2130772107,
            2130772108, 2130772109, 2130772110, 2130772111, 2130772112, 2130772113, 2130772114, 2130772115,
            2130772116, 2130772117, 2130772118, 2130772119, 2130772120, 2130772121, 2130772122, 2130772123,
            2130772124, 2130772125, 2130772126, 2130772127, 2130772128, 2130772129, 2130772130, 2130772131,
            2130772132, 2130772133, 2130772134, 2130772135, 2130772136, 2130772137, 2130772138, 2130772139,
            2130772140, 2130772141, 2130772142, 2130772143, 2130772144, 2130772145, 2130772146, 2130772147,
            2130772148, 2130772149, 2130772150, 2130772151, 2130772152, 2130772153, 2130772154, 2130772155,
            2130772156, 2130772157, 2130772158, 2130772159, 2130772160, 2130772161, 2130772162, 2130772163,
            2130772164, 2130772165, 2130772166, 2130772167, 2130772168, 2130772169, 2130772170, 2130772171,
            2130772172, 2130772173, 2130772174, 2130772175, 2130772176, 2130772420, 2130772421, 2130772422,
            2130772423, 2130772424, 2130772425, 2130772426, 2130772427, 2130772428, 2130772429, 2130772430,
            2130772431, 2130772432, 2130772433, 2130772434, 2130772435, 2130772436, 2130772437, 2130772438,
            2130772439, 2130772440, 2130772441, 2130772442, 2130772443, 2130772444, 2130772445, 2130772446,
            2130772447, 2130772448, 2130772449, 2130772450, 2130772451, 2130772452, 2130772453, 2130772454,
            2130772455, 2130772456, 2130772457, 2130772458, 2130772459, 2130772460, 2130772461, 2130772462,
            2130772463, 2130772464, 2130772465, 2130772466, 2130772467, 2130772468, 2130772469, 2130772470,
            2130772471, 2130772472, 2130772473, 2130772474, 2130772475, 2130772476, 2130772477, 2130772478,
            2130772479, 2130772480, 2130772481, 2130772482, 2130772483, 2130772484, 2130772485, 2130772486,
            2130772487, 2130772488, 2130772489, 2130772490, 2130772491, 2130772492, 2130772493, 2130772494,
            2130772495, 2130772496, 2130772497, 2130772498, 2130772499, 2130772500, 2130772501, 2130772502,
            2130772503, 2130772504, 2130772505, 2130772506, 2130772507, 2130772508, 2130772509, 2130772510,
            2130772511, 2130772512, 2130772513, 2130772514, 2130772515, 2130772516, 2130772517, 2130772518,
            2130772519, 2130772520, 2130772521, 2130772522, 2130772523, 2130772524, 2130772525, 2130772526,
            2130772527, 2130772528, 2130772529, 2130772530, 2130772531, 2130772532, 2130772533, 2130772534,
            2130772535, 2130772536, 2130772537, 2130772538, 2130772539, 2130772540, 2130772541, 2130772542,
            2130772543, 2130772544, 2130772545, 2130772546, 2130772547, 2130772548, 2130772549, 2130772550,
            2130772551, 2130772552, 2130772553, 2130772554, 2130772555, 2130772556, 2130772557, 2130772558,
            2130772559, 2130772560, 2130772561, 2130772562, 2130772563, 2130772564, 2130772565, 2130772566,
            2130772567, 2130772568, 2130772569, 2130772570, 2130772571, 2130772572, 2130772573, 2130772574,
            2130772575, 2130772576, 2130772577, 2130772578, 2130772579, 2130772580, 2130772581,
    };

    /**
     * Holds 21 ids, so valid positions run from 0 to 20. The Toolbar constants at the end of the
     * class are not declared in numeric order, so check each value rather than its place in the
     * list. Several ids are shared with ActionBar at different positions.
     */
    public static final int[] Toolbar = new int[]{
            16842927, 16843072, 2130772067, 2130772179, 2130772195, 2130772196, 2130772197, 2130772198,
            2130772200, 2130772234, 2130772235, 2130772236, 2130772237, 2130772238, 2130772239, 2130772240,
            2130772241, 2130772242, 2130772243, 2130772244, 2130772245,
    };

    /**
     * Seven ids. View_android_theme (0) and View_theme (4) are different ids, 16842752 and
     * 2130772204, so each name selects its own slot.
     */
    public static final int[] View = new int[]{
            16842752, 16842970, 2130772202, 2130772203, 2130772204, 2130772205, 2130772206,
    };

    /**
     * Three ids, read through ViewStubCompat_android_id (0), ViewStubCompat_android_layout (1) and
     * ViewStubCompat_android_inflatedId (2).
     */
    public static final int[] ViewStubCompat = new int[]{
            16842960, 16842994, 16842995,
    };

    /**
     * Index constants start here. Each one is a compile-time constant, so the Java compiler copies
     * its value into every class that reads it. After renumbering, those classes must be
     * recompiled, whereas the arrays are read at run time.
     */
    public static final int ActionBar_title = 0;

    public static final int ActionBar_height = 1;

    public static final int ActionBar_homeAsUpIndicator = 2;

    public static final int ActionBar_navigationMode = 3;

    public static final int ActionBar_displayOptions = 4;

    public static final int ActionBar_subtitle = 5;

    public static final int ActionBar_titleTextStyle = 6;

    public static final int ActionBar_subtitleTextStyle = 7;

    /**
     * Position 8 of ActionBar, which holds 2130772182.
     */
    public static final int ActionBar_icon7 = 8;

    public static final int ActionBar_logo = 9;

    public static final int ActionBar_divider = 10;

    public static final int ActionBar_background = 11;

    public static final int ActionBar_backgroundStacked = 12;

    public static final int ActionBar_backgroundSplit = 13;

    public static final int ActionBar_customNavigationLayout = 14;

    public static final int ActionBar_homeLayout = 15;

    public static final int ActionBar_progressBarStyle = 16;

    public static final int ActionBar_indeterminateProgressStyle = 17;

    public static final int ActionBar_progressBarPadding = 18;

    public static final int ActionBar_itemPadding = 19;

    public static final int ActionBar_hideOnContentScroll = 20;

    public static final int ActionBar_contentInsetStart = 21;

    public static final int ActionBar_contentInsetEnd = 22;

    public static final int ActionBar_contentInsetLeft = 23;

    public static final int ActionBar_contentInsetRight = 24;

    public static final int ActionBar_elevation = 25;

    /**
     * The last ActionBar slot, 2130772200. The same id is Toolbar position 8, read through
     * Toolbar_popupTheme.
     */
    public static final int ActionBar_popupTheme = 26;

    public static final int ActionBarLayout_android_layout_gravity = 0;

    public static final int ActionMenuItemView_android_minWidth = 0;

    public static final int ActionMode_height = 0;

    public static final int ActionMode_titleTextStyle = 1;

    public static final int ActionMode_subtitleTextStyle = 2;

    public static final int ActionMode_background = 3;

    public static final int ActionMode_backgroundSplit = 4;

    /**
     * Position 5 holds 2130772201, the only ActionMode id that does not also appear in ActionBar.
     */
    public static final int ActionMode_closeItemLayout = 5;

    public static final int ActivityChooserView_initialActivityCount = 0;

    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 1;

    /**
     * Position 0 here, but the same id is position 1 in ViewStubCompat.
     */
    public static final int AlertDialog_android_layout = 0;

    public static final int AlertDialog_buttonPanelSideLayout = 1;

    public static final int AlertDialog_listLayout = 2;

    public static final int AlertDialog_multiChoiceItemLayout = 3;

    public static final int AlertDialog_singleChoiceItemLayout = 4;

    public static final int AlertDialog_listItemLayout = 5;

    public static final int AppCompatTextView_android_textAppearance = 0;

    /**
     * Resolves to 2130772230, the same id that TextAppearance_textAllCaps (4) selects in
     * TextAppearance.
     */
    public static final int AppCompatTextView_textAllCaps = 1;

    public static final int DrawerArrowToggle_color = 0;

    public static final int DrawerArrowToggle_spinBars = 1;

    public static final int DrawerArrowToggle_drawableSize = 2;

    public static final int DrawerArrowToggle_gapBetweenBars = 3;

    public static final int DrawerArrowToggle_topBottomBarArrowSize = 4;

    public static final int DrawerArrowToggle_middleBarArrowSize = 5;

    public static final int DrawerArrowToggle_barSize = 6;

    public static final int DrawerArrowToggle_thickness = 7;

    /**
     * Index 0 holds 16842927. Spinner_android_gravity and Toolbar_android_gravity also equal 0 and
     * select the same id in their own arrays.
     */
    public static final int LinearLayoutCompat_android_gravity = 0;

    public static final int LinearLayoutCompat_android_orientation = 1;

    public static final int LinearLayoutCompat_android_baselineAligned = 2;

    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 3;

    public static final int LinearLayoutCompat_android_weightSum = 4;

    /**
     * Position 5 holds 2130772184, which ActionBar_divider reaches at position 10 of ActionBar.
     */
    public static final int LinearLayoutCompat_divider = 5;

    public static final int LinearLayoutCompat_measureWithLargestChild = 6;

    public static final int LinearLayoutCompat_showDividers = 7;

    public static final int LinearLayoutCompat_dividerPadding = 8;

    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0;

    public static final int LinearLayoutCompat_Layout_android_layout_width = 1;

    public static final int LinearLayoutCompat_Layout_android_layout_height = 2;

    public static final int LinearLayoutCompat_Layout_android_layout_weight = 3;

    /**
     * Position 0 here. Spinner_android_dropDownHorizontalOffset reaches the same id at 5.
     */
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0;

    public static final int ListPopupWindow_android_dropDownVerticalOffset = 1;

    /**
     * Index 0 holds 16842766. MenuItem_android_enabled reaches the same id at 1, because MenuItem
     * has a smaller id ahead of it.
     */
    public static final int MenuGroup_android_enabled = 0;

    public static final int MenuGroup_android_id = 1;

    public static final int MenuGroup_android_visible = 2;

    public static final int MenuGroup_android_menuCategory = 3;

    public static final int MenuGroup_android_orderInCategory = 4;

    public static final int MenuGroup_android_checkableBehavior = 5;

    /**
     * Position 0 because 16842754 is the smallest id in MenuItem.
     */
    public static final int MenuItem_android_icon = 0;

    public static final int MenuItem_android_enabled = 1;

    public static final int MenuItem_android_id = 2;

    public static final int MenuItem_android_checked = 3;

    public static final int MenuItem_android_visible = 4;

    public static final int MenuItem_android_menuCategory = 5;

    public static final int MenuItem_android_orderInCategory = 6;

    public static final int MenuItem_android_title = 7;

    public static final int MenuItem_android_titleCondensed = 8;

    public static final int MenuItem_android_alphabeticShortcut = 9;

    public static final int MenuItem_android_numericShortcut = 10;

    public static final int MenuItem_android_checkable = 11;

    public static final int MenuItem_android_onClick = 12;

    /**
     * The first of the four larger MenuItem ids. showAsAction, actionLayout, actionViewClass and
     * actionProviderClass take positions 13 to 16 in that order.
     */
    public static final int MenuItem_showAsAction = 13;

    public static final int MenuItem_actionLayout = 14;

    public static final int MenuItem_actionViewClass = 15;

    public static final int MenuItem_actionProviderClass = 16;

    /**
     * Position 0 here, while Theme_android_windowAnimationStyle reaches the same id 16842926 at
     * position 1 of Theme.
     */
    public static final int MenuView_android_windowAnimationStyle = 0;

    public static final int MenuView_android_itemTextAppearance = 1;

    public static final int MenuView_android_horizontalDivider = 2;

    public static final int MenuView_android_verticalDivider = 3;

    public static final int MenuView_android_headerBackground = 4;

    public static final int MenuView_android_itemBackground = 5;

    public static final int MenuView_android_itemIconDisabledAlpha = 6;

    public static final int MenuView_preserveIconSpacing = 7;

    /**
     * Position 0 here. Spinner_android_popupBackground reaches the same id at 3.
     */
    public static final int PopupWindow_android_popupBackground = 0;

    public static final int PopupWindow_overlapAnchor = 1;

    public static final int PopupWindowBackgroundState_state_above_anchor = 0;

    /**
     * Position 0 holds 16842970, which View_android_focusable reaches at 1.
     */
    public static final int SearchView_android_focusable = 0;

    public static final int SearchView_android_maxWidth = 1;

    public static final int SearchView_android_inputType = 2;

    public static final int SearchView_android_imeOptions = 3;

    /**
     * Position 4 holds 2130772216, the first id after the four android_ entries.
     */
    public static final int SearchView_layout = 4;

    public static final int SearchView_iconifiedByDefault = 5;

    public static final int SearchView_queryHint = 6;

    public static final int SearchView_closeIcon = 7;

    public static final int SearchView_goIcon = 8;

    public static final int SearchView_searchIcon = 9;

    public static final int SearchView_searchHintIcon = 10;

    public static final int SearchView_voiceIcon = 11;

    public static final int SearchView_commitIcon = 12;

    public static final int SearchView_suggestionRowLayout = 13;

    public static final int SearchView_queryBackground = 14;

    public static final int SearchView_submitBackground = 15;

    public static final int Spinner_android_gravity = 0;

    public static final int Spinner_android_background = 1;

    public static final int Spinner_android_dropDownSelector = 2;

    public static final int Spinner_android_popupBackground = 3;

    public static final int Spinner_android_dropDownWidth = 4;

    /**
     * Positions 5 and 6 of Spinner hold the two ids that ListPopupWindow keeps at 0 and 1.
     */
    public static final int Spinner_android_dropDownHorizontalOffset = 5;

    public static final int Spinner_android_dropDownVerticalOffset = 6;

    public static final int Spinner_prompt = 7;

    public static final int Spinner_spinnerMode = 8;

    public static final int Spinner_popupPromptView = 9;

    public static final int Spinner_disableChildrenWhenDisabled = 10;

    public static final int SwitchCompat_android_textOn = 0;

    public static final int SwitchCompat_android_textOff = 1;

    public static final int SwitchCompat_android_thumb = 2;

    public static final int SwitchCompat_track = 3;

    public static final int SwitchCompat_thumbTextPadding = 4;

    public static final int SwitchCompat_switchTextAppearance = 5;

    public static final int SwitchCompat_switchMinWidth = 6;

    public static final int SwitchCompat_switchPadding = 7;

    public static final int SwitchCompat_splitTrack = 8;

    public static final int SwitchCompat_showText = 9;

    public static final int TextAppearance_android_textSize = 0;

    public static final int TextAppearance_android_typeface = 1;

    public static final int TextAppearance_android_textStyle = 2;

    public static final int TextAppearance_android_textColor = 3;

    /**
     * Position 4 holds 2130772230, which AppCompatTextView_textAllCaps reaches at 1.
     */
    public static final int TextAppearance_textAllCaps = 4;

    public static final int Theme_android_windowIsFloating = 0;

    public static final int Theme_android_windowAnimationStyle = 1;

    /**
     * Position 2 holds 2130772070, the start of the run for which position n holds 2130772070 + (n
     * − 2).
     */
    public static final int Theme_windowActionBar = 2;

    public static final int Theme_windowNoTitle = 3;

    public static final int Theme_windowActionBarOverlay = 4;

    public static final int Theme_windowActionModeOverlay = 5;

    public static final int Theme_windowFixedWidthMajor = 6;

    public static final int Theme_windowFixedHeightMinor = 7;

    public static final int Theme_windowFixedWidthMinor = 8;

    public static final int Theme_windowFixedHeightMajor = 9;

    public static final int Theme_windowMinWidthMajor = 10;

    public static final int Theme_windowMinWidthMinor = 11;

    public static final int Theme_textAppearance = 12;

    public static final int Theme_textSize = 13;

    public static final int Theme_textColor = 14;

    public static final int Theme_actionBarTabStyle = 15;

    public static final int Theme_actionBarTabBarStyle = 16;

    public static final int Theme_actionBarTabTextStyle = 17;

    public static final int Theme_actionOverflowButtonStyle = 18;

    public static final int Theme_actionOverflowMenuStyle = 19;

    public static final int Theme_actionBarPopupTheme = 20;

    public static final int Theme_actionBarStyle = 21;

    public static final int Theme_actionBarSplitStyle = 22;

    public static final int Theme_actionBarTheme = 23;

    public static final int Theme_actionBarWidgetTheme = 24;

    public static final int Theme_actionBarSize = 25;

    public static final int Theme_actionBarDivider = 26;

    public static final int Theme_actionBarItemBackground = 27;

    public static final int Theme_actionMenuTextAppearance = 28;

    public static final int Theme_actionMenuTextColor = 29;

    public static final int Theme_actionModeStyle = 30;

    public static final int Theme_actionModeCloseButtonStyle = 31;

    public static final int Theme_actionModeBackground = 32;

    public static final int Theme_actionModeSplitBackground = 33;

    public static final int Theme_actionModeCloseDrawable = 34;

    public static final int Theme_actionModeCutDrawable = 35;

    public static final int Theme_actionModeCopyDrawable = 36;

    public static final int Theme_actionModePasteDrawable = 37;

    public static final int Theme_actionModeSelectAllDrawable = 38;

    public static final int Theme_actionModeShareDrawable = 39;

    public static final int Theme_actionModeFindDrawable = 40;

    public static final int Theme_actionModeWebSearchDrawable = 41;

    public static final int Theme_actionModePopupWindowStyle = 42;

    public static final int Theme_textAppearanceLargePopupMenu = 43;

    public static final int Theme_textAppearanceSmallPopupMenu = 44;

    public static final int Theme_dialogTheme = 45;

    public static final int Theme_dialogPreferredPadding = 46;

    public static final int Theme_listDividerAlertDialog = 47;

    public static final int Theme_actionDropDownStyle = 48;

    public static final int Theme_dropdownListPreferredItemHeight = 49;

    public static final int Theme_spinnerDropDownItemStyle = 50;

    /**
     * 2130772070 + (51 − 2) = 2130772119, the same id as ActionBar_homeAsUpIndicator (2).
     */
    public static final int Theme_homeAsUpIndicator = 51;

    public static final int Theme_actionButtonStyle = 52;

    public static final int Theme_buttonBarStyle = 53;

    public static final int Theme_buttonBarButtonStyle = 54;

    public static final int Theme_selectableItemBackground = 55;

    public static final int Theme_selectableItemBackgroundBorderless = 56;

    public static final int Theme_dividerVertical = 57;

    public static final int Theme_dividerHorizontal = 58;

    public static final int Theme_activityChooserViewStyle = 59;

    public static final int Theme_toolbarStyle = 60;

    public static final int Theme_toolbarNavigationButtonStyle = 61;

    public static final int Theme_popupMenuStyle = 62;

    public static final int Theme_popupWindowStyle = 63;

    public static final int Theme_editTextColor = 64;

    public static final int Theme_editTextBackground = 65;

    public static final int Theme_textAppearanceSearchResultTitle = 66;

    public static final int Theme_textAppearanceSearchResultSubtitle = 67;

    public static final int Theme_textColorSearchUrl = 68;

    public static final int Theme_searchViewStyle = 69;

    public static final int Theme_listPreferredItemHeight = 70;

    public static final int Theme_listPreferredItemHeightSmall = 71;

    public static final int Theme_listPreferredItemHeightLarge = 72;

    public static final int Theme_listPreferredItemPaddingLeft = 73;

    public static final int Theme_listPreferredItemPaddingRight = 74;

    public static final int Theme_dropDownListViewStyle = 75;

    public static final int Theme_listPopupWindowStyle = 76;

    public static final int Theme_textAppearanceListItem = 77;

    public static final int Theme_textAppearanceListItemSmall = 78;

    public static final int Theme_panelBackground = 79;

    public static final int Theme_panelMenuListWidth = 80;

    public static final int Theme_panelMenuListTheme = 81;

    public static final int Theme_listChoiceBackgroundIndicator = 82;

    public static final int Theme_colorPrimary = 83;

    public static final int Theme_colorPrimaryDark = 84;

    public static final int Theme_colorAccent = 85;

    public static final int Theme_colorControlNormal = 86;

    public static final int Theme_colorControlActivated = 87;

    public static final int Theme_colorControlHighlight = 88;

    public static final int Theme_colorButtonNormal = 89;

    public static final int Theme_colorSwitchThumbNormal = 90;

    public static final int Theme_alertDialogStyle = 91;

    public static final int Theme_alertDialogButtonGroupStyle = 92;

    public static final int Theme_alertDialogCenterButtons = 93;

    public static final int Theme_alertDialogTheme = 94;

    public static final int Theme_textColorAlertDialogListItem = 95;

    public static final int Theme_buttonBarPositiveButtonStyle = 96;

    public static final int Theme_buttonBarNegativeButtonStyle = 97;

    public static final int Theme_buttonBarNeutralButtonStyle = 98;

    public static final int Theme_autoCompleteTextViewStyle = 99;

    public static final int Theme_buttonStyle = 100;

    public static final int Theme_buttonStyleSmall = 101;

    public static final int Theme_checkboxStyle = 102;

    public static final int Theme_checkedTextViewStyle = 103;

    public static final int Theme_editTextStyle = 104;

    public static final int Theme_radioButtonStyle = 105;

    public static final int Theme_ratingBarStyle = 106;

    public static final int Theme_spinnerStyle = 107;

    /**
     * The highest Theme index named here. 2130772070 + (108 − 2) = 2130772176, the last id before
     * the array jumps to 2130772420.
     */
    public static final int Theme_switchStyle = 108;

    public static final int View_android_theme = 0;

    public static final int View_android_focusable = 1;

    public static final int View_paddingStart = 2;

    public static final int View_paddingEnd = 3;

    /**
     * Position 4 holds 2130772204, a different id from the one at View_android_theme (0).
     */
    public static final int View_theme = 4;

    public static final int View_backgroundTint = 5;

    public static final int View_backgroundTintMode = 6;

    /**
     * Position 0 holds 16842960. MenuGroup_android_id (1) and MenuItem_android_id (2) select the
     * same id in their arrays.
     */
    public static final int ViewStubCompat_android_id = 0;

    public static final int ViewStubCompat_android_layout = 1;

    public static final int ViewStubCompat_android_inflatedId = 2;

    /**
     * Toolbar constants start here. Values run from 0 to 20 but appear in mixed order, so a new or
     * moved attribute must be checked against the array position, not against its neighbours here.
     */
    public static final int Toolbar_android_gravity = 0;

    public static final int Toolbar_android_minHeight = 1;

    /**
     * Position 18 holds 2130772243.
     */
    public static final int Toolbar_collapseContentDescription = 18;

    public static final int Toolbar_collapseIcon = 17;

    /**
     * Position 5 holds 2130772196, the id ActionBar_contentInsetEnd selects at 22.
     */
    public static final int Toolbar_contentInsetEnd = 5;

    public static final int Toolbar_contentInsetLeft = 6;

    public static final int Toolbar_contentInsetRight = 7;

    /**
     * Position 4 holds 2130772195, which ActionBar_contentInsetStart selects at 21.
     */
    public static final int Toolbar_contentInsetStart = 4;

    public static final int Toolbar_maxButtonHeight = 16;

    /**
     * Position 20, the last Toolbar slot, holds 2130772245.
     */
    public static final int Toolbar_navigationContentDescription = 20;

    public static final int Toolbar_navigationIcon = 19;

    /**
     * Toolbar omits 2130772199, which sits at ActionBar position 25. So 2130772200 lands at
     * Toolbar position 8 rather than 9.
     */
    public static final int Toolbar_popupTheme = 8;

    public static final int Toolbar_subtitle = 3;

    public static final int Toolbar_subtitleTextAppearance = 10;

    /**
     * Position 2 holds 2130772067, the id that ActionBar_title selects at position 0.
     */
    public static final int Toolbar_title = 2;

    public static final int Toolbar_titleMarginBottom = 15;

    public static final int Toolbar_titleMarginEnd = 13;

    public static final int Toolbar_titleMarginStart = 12;

    public static final int Toolbar_titleMarginTop = 14;

    /**
     * Position 11 holds 2130772236. The four single-side margins follow at 12 to 15: start 12, end
     * 13, top 14, bottom 15.
     */
    public static final int Toolbar_titleMargins = 11;

    public static final int Toolbar_titleTextAppearance = 9;

}
