/*
 * Holds five named int compile-time constants, consecutive from 2131034112 in name order and all
 * below every ColorIds value.
 */
package app.res;

public final class IntegerIds {
    static final public int abc_action_bar_embed_tabs = 2131034112;
    static final public int abc_allow_stacked_button_bar = 2131034113;
    static final public int abc_config_actionMenuItemAllCaps = 2131034114;
    static final public int isTablet = 2131034115;
    static final public int mtrl_btn_textappearance_all_caps = 2131034116;
}
