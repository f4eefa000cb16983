/*
 * Holds two menu resource ids, 2131558401 and 2131558402, as build-time constants.
 */
package app.res;

/**
 * Menu resource ids.
 *
 */
public final class Menus
{
	
	public static final int menu_main = 2131558402;
	
	public static final int main_menu = 2131558401;
}
