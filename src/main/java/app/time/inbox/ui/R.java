package app.time.inbox.ui;

public final class R {

  private R() {
  }

  public static final class color {

    public static final int moe_black = 2131100502;

    public static final int moe_inbox_background_color = 2131100503;

    public static final int moe_inbox_color_accent = 2131100504;

    public static final int moe_inbox_color_primary = 2131100505;

    public static final int moe_inbox_color_primary_dark = 2131100506;

    public static final int moe_inbox_control_color = 2131100507;

    public static final int moe_inbox_header_color = 2131100508;

    public static final int moe_inbox_item_clicked = 2131100509;

    public static final int moe_inbox_item_divider_color = 2131100510;

    public static final int moe_inbox_item_unclicked = 2131100511;

    public static final int moe_inbox_message_color = 2131100512;

    public static final int moe_inbox_scroll_thumb_color = 2131100513;

    public static final int moe_inbox_timestamp_color = 2131100514;

    public static final int moe_inbox_toolbar_text_color = 2131100515;

    public static final int moe_inbox_transparent_color = 2131100516;

    public static final int moe_white = 2131100520;

    private color() {
    }
  }

  public static final class dimen {

    public static final int moe_inbox_appbar_elevation = 2131166629;

    public static final int moe_inbox_content_font_size = 2131166630;

    public static final int moe_inbox_divider_height = 2131166631;

    public static final int moe_inbox_empty_box_text_size = 2131166632;

    public static final int moe_inbox_header_font_size = 2131166633;

    public static final int moe_inbox_margin_divider_margin = 2131166634;

    public static final int moe_inbox_margin_horizontal = 2131166635;

    public static final int moe_inbox_margin_title_margin_bottom = 2131166636;

    public static final int moe_inbox_margin_vertical = 2131166637;

    public static final int moe_inbox_scrollbar_size = 2131166638;

    public static final int moe_inbox_scrollbar_thumb_height = 2131166639;

    public static final int moe_inbox_scrollbar_thumb_radius = 2131166640;

    public static final int moe_inbox_scrollbar_thumb_width = 2131166641;

    public static final int moe_inbox_tab_font_size = 2131166642;

    public static final int moe_inbox_time_font_size = 2131166643;

    private dimen() {
    }
  }

  public static final class drawable {

    public static final int moe_inbox_divider = 2131232660;

    public static final int moe_inbox_item_divider = 2131232661;

    public static final int moe_inbox_vertical_scroller_thumb = 2131232662;

    private drawable() {
    }
  }

  public static final class font {

    public static final int roboto = 2131296271;

    private font() {
    }
  }

  public static final class id {

    public static final int inboxFragment = 2131363141;

    public static final int moeDate = 2131363719;

    public static final int moeInboxEmpty = 2131363720;

    public static final int moeInboxFragmentFrameLayout = 2131363721;

    public static final int moeInboxRecyclerView = 2131363722;

    public static final int moeMessage = 2131363723;

    public static final int moeTitle = 2131363725;

    public static final int moeToolbar = 2131363726;

    private id() {
    }
  }

  public static final class layout {

    public static final int moe_activity_inbox = 2131558859;

    public static final int moe_fragment_inbox = 2131558860;

    public static final int moe_inbox_item_view = 2131558861;

    private layout() {
    }
  }

  public static final class string {

    public static final int moe_inbox_notification_center_empty = 2132018421;

    public static final int moe_inbox_notification_title = 2132018422;

    private string() {
    }
  }

  public static final class style {

    public static final int MoEInboxEmptyBoxTextStyle = 2132083050;

    public static final int MoEInboxHeaderTextStyle = 2132083051;

    public static final int MoEInboxMessageTextStyle = 2132083052;

    public static final int MoEInboxScrollbarStyle = 2132083053;

    public static final int MoEInboxSeparatorStyle = 2132083054;

    public static final int MoEInboxTheme = 2132083055;

    public static final int MoEInboxTheme_NoActionBar = 2132083056;

    public static final int MoEInboxTimeTextStyle = 2132083057;

    public static final int MoEInboxToolbarTextStyle = 2132083058;

    public static final int MoETheme_AppBarOverlay = 2132083088;

    public static final int MoETheme_PopupOverlay = 2132083089;

    private style() {
    }
  }
}
