/*
 * Gives names to single-character strings, one per icon, so that drawing code can put an icon into
 * text by name rather than by spelling out an escape. Every value is a Java Unicode escape in the
 * F000 to F2E0 stretch of the Unicode private-use block, which has no standard glyph. A string
 * built from these constants shows the intended picture only when it is drawn in a font that maps
 * those code points, and nothing here loads or selects such a font. The class holds only constants
 * and has no methods or mutable state. Many names are aliases that hold the same character as
 * another name.
 */
package mars.drawingx.utils;

/**
 * Each field is a public static final String set from a literal, which makes it a compile-time
 * constant. The compiler copies the value into every class that reads it, so an edited value
 * reaches already compiled callers only after they are recompiled too. Equal string literals are
 * interned, so two names with the same escape refer to one String object, and an alias compared
 * with == to its twin yields true, not just equals.
 */
public class FontAwesome {
	/**
	 * The leading underscore is needed because a Java identifier cannot begin with a digit, and
	 * this is the only name here that starts with one. In this list an underscore sorts before
	 * letters, which is why this entry comes first and why Y_COMBINATOR comes before YAHOO near
	 * the end.
	 */
	public static final String _500PX				= "\uF26E";
	public static final String ADDRESS_BOOK			= "\uF2B9";
	public static final String ADDRESS_BOOK_O		= "\uF2BA";
	/**
	 * ADDRESS_CARD holds the same char as VCARD, and ADDRESS_CARD_O on the next line matches
	 * VCARD_O, so a check on the value cannot tell which of the two names a caller used.
	 */
	public static final String ADDRESS_CARD			= "\uF2BB";
	public static final String ADDRESS_CARD_O		= "\uF2BC";
	/**
	 * Each constant is a single UTF-16 code unit, so length() is 1 and charAt(0) returns the icon
	 * char. For example, ADJUST + " Levels" is an 8-character string with the icon at index 0 and
	 * the text starting at index 1.
	 */
	public static final String ADJUST				= "\uF042";
	public static final String ADN					= "\uF170";
	public static final String ALIGN_CENTER			= "\uF037";
	public static final String ALIGN_JUSTIFY		= "\uF039";
	public static final String ALIGN_LEFT			= "\uF036";
	public static final String ALIGN_RIGHT			= "\uF038";
	public static final String AMAZON				= "\uF270";
	public static final String AMBULANCE			= "\uF0F9";
	/**
	 * This name and ASL_INTERPRETING both hold F2A3. Using both as case labels in one switch on a
	 * String fails to compile, because the two labels are the same constant.
	 */
	public static final String AMERICAN_SIGN_LANGUAGE_INTERPRETING 	 = "\uF2A3";
	public static final String ANCHOR				= "\uF13D";
	public static final String ANDROID				= "\uF17B";
	public static final String ANGELLIST			= "\uF209";
	public static final String ANGLE_DOUBLE_DOWN	= "\uF103";
	public static final String ANGLE_DOUBLE_LEFT	= "\uF100";
	public static final String ANGLE_DOUBLE_RIGHT	= "\uF101";
	public static final String ANGLE_DOUBLE_UP		= "\uF102";
	public static final String ANGLE_DOWN			= "\uF107";
	public static final String ANGLE_LEFT			= "\uF104";
	public static final String ANGLE_RIGHT			= "\uF105";
	public static final String ANGLE_UP				= "\uF106";
	public static final String APPLE				= "\uF179";
	public static final String ARCHIVE				= "\uF187";
	public static final String AREA_CHART			= "\uF1FE";
	public static final String ARROW_CIRCLE_DOWN	= "\uF0AB";
	public static final String ARROW_CIRCLE_LEFT	= "\uF0A8";
	public static final String ARROW_CIRCLE_O_DOWN	= "\uF01A";
	public static final String ARROW_CIRCLE_O_LEFT	= "\uF190";
	public static final String ARROW_CIRCLE_O_RIGHT	= "\uF18E";
	public static final String ARROW_CIRCLE_O_UP	= "\uF01B";
	public static final String ARROW_CIRCLE_RIGHT	= "\uF0A9";
	public static final String ARROW_CIRCLE_UP		= "\uF0AA";
	public static final String ARROW_DOWN			= "\uF063";
	public static final String ARROW_LEFT			= "\uF060";
	public static final String ARROW_RIGHT			= "\uF061";
	public static final String ARROW_UP				= "\uF062";
	public static final String ARROWS				= "\uF047";
	public static final String ARROWS_ALT			= "\uF0B2";
	public static final String ARROWS_H				= "\uF07E";
	public static final String ARROWS_V				= "\uF07D";
	public static final String ASL_INTERPRETING		= "\uF2A3";
	public static final String ASSISTIVE_LISTENING_SYSTEMS = "\uF2A2";
	public static final String ASTERISK				= "\uF069";
	public static final String AT					= "\uF1FA";
	public static final String AUDIO_DESCRIPTION	= "\uF29E";
	/**
	 * AUTOMOBILE and CAR both hold F1B9, so either name draws the same glyph.
	 */
	public static final String AUTOMOBILE			= "\uF1B9";
	public static final String BACKWARD				= "\uF04A";
	public static final String BALANCE_SCALE		= "\uF24E";
	public static final String BAN					= "\uF05E";
	public static final String BANDCAMP				= "\uF2D5";
	/**
	 * BANK, INSTITUTION and UNIVERSITY are three names for F19C. Used as keys in a HashMap, the
	 * three collapse into one entry, and each later put replaces the earlier one.
	 */
	public static final String BANK					= "\uF19C";
	public static final String BAR_CHART			= "\uF080";
	public static final String BAR_CHART_O			= "\uF080";
	public static final String BARCODE				= "\uF02A";
	/**
	 * BARS, NAVICON and REORDER all hold F0C9. Mapping the char back to a name is therefore
	 * ambiguous, and any reverse table has to pick one of the three.
	 */
	public static final String BARS					= "\uF0C9";
	/**
	 * BATH, BATHTUB and S15 hold the same char F2CD.
	 */
	public static final String BATH					= "\uF2CD";
	public static final String BATHTUB				= "\uF2CD";
	/**
	 * BATTERY, BATTERY_4 and BATTERY_FULL are all F240. The numbered names count down as their
	 * escapes count up, from BATTERY_4 at F240 to BATTERY_0 at F244, so level n from 0 to 4 is
	 * 0xF244 minus n. For example, n = 1 gives 0xF243, which is BATTERY_1 and also
	 * BATTERY_QUARTER.
	 */
	public static final String BATTERY				= "\uF240";
	public static final String BATTERY_0			= "\uF244";
	public static final String BATTERY_1			= "\uF243";
	public static final String BATTERY_2			= "\uF242";
	public static final String BATTERY_3			= "\uF241";
	public static final String BATTERY_4			= "\uF240";
	/**
	 * The worded battery names repeat the numbered ones. EMPTY is F244, like 0; QUARTER is F243,
	 * like 1; HALF is F242, like 2; THREE_QUARTERS is F241, like 3.
	 */
	public static final String BATTERY_EMPTY		= "\uF244";
	public static final String BATTERY_FULL			= "\uF240";
	public static final String BATTERY_HALF			= "\uF242";
	public static final String BATTERY_QUARTER		= "\uF243";
	public static final String BATTERY_THREE_QUARTERS = "\uF241";
	/**
	 * BED and HOTEL both hold F236.
	 */
	public static final String BED					= "\uF236";
	public static final String BEER					= "\uF0FC";
	public static final String BEHANCE				= "\uF1B4";
	public static final String BEHANCE_SQUARE		= "\uF1B5";
	public static final String BELL					= "\uF0F3";
	public static final String BELL_O				= "\uF0A2";
	public static final String BELL_SLASH			= "\uF1F6";
	public static final String BELL_SLASH_O			= "\uF1F7";
	public static final String BICYCLE				= "\uF206";
	public static final String BINOCULARS			= "\uF1E5";
	public static final String BIRTHDAY_CAKE		= "\uF1FD";
	public static final String BITBUCKET			= "\uF171";
	public static final String BITBUCKET_SQUARE		= "\uF172";
	/**
	 * BITCOIN and BTC share F15A.
	 */
	public static final String BITCOIN				= "\uF15A";
	public static final String BLACK_TIE			= "\uF27E";
	public static final String BLIND				= "\uF29D";
	public static final String BLUETOOTH			= "\uF293";
	public static final String BLUETOOTH_B			= "\uF294";
	public static final String BOLD					= "\uF032";
	/**
	 * BOLT and FLASH share F0E7, so replacing one value without the other would split names that
	 * now draw the same glyph.
	 */
	public static final String BOLT					= "\uF0E7";
	public static final String BOMB					= "\uF1E2";
	public static final String BOOK					= "\uF02D";
	public static final String BOOKMARK				= "\uF02E";
	public static final String BOOKMARK_O			= "\uF097";
	public static final String BRAILLE				= "\uF2A1";
	public static final String BRIEFCASE			= "\uF0B1";
	public static final String BTC					= "\uF15A";
	public static final String BUG					= "\uF188";
	public static final String BUILDING				= "\uF1AD";
	public static final String BUILDING_O			= "\uF0F7";
	public static final String BULLHORN				= "\uF0A1";
	public static final String BULLSEYE				= "\uF140";
	public static final String BUS					= "\uF207";
	public static final String BUYSELLADS			= "\uF20D";
	/**
	 * CAB and TAXI both hold F1BA.
	 */
	public static final String CAB					= "\uF1BA";
	public static final String CALCULATOR			= "\uF1EC";
	public static final String CALENDAR				= "\uF073";
	public static final String CALENDAR_CHECK_O		= "\uF274";
	public static final String CALENDAR_MINUS_O		= "\uF272";
	public static final String CALENDAR_O			= "\uF133";
	public static final String CALENDAR_PLUS_O		= "\uF271";
	public static final String CALENDAR_TIMES_O		= "\uF273";
	public static final String CAMERA				= "\uF030";
	public static final String CAMERA_RETRO			= "\uF083";
	public static final String CAR					= "\uF1B9";
	public static final String CARET_DOWN			= "\uF0D7";
	public static final String CARET_LEFT			= "\uF0D9";
	public static final String CARET_RIGHT			= "\uF0DA";
	/**
	 * The four CARET_SQUARE_O_ names hold the same chars as the TOGGLE_ names further down. DOWN
	 * is F150, LEFT is F191, RIGHT is F152 and UP is F151 in both sets.
	 */
	public static final String CARET_SQUARE_O_DOWN	= "\uF150";
	public static final String CARET_SQUARE_O_LEFT	= "\uF191";
	public static final String CARET_SQUARE_O_RIGHT	= "\uF152";
	public static final String CARET_SQUARE_O_UP	= "\uF151";
	public static final String CARET_UP				= "\uF0D8";
	public static final String CART_ARROW_DOWN		= "\uF218";
	public static final String CART_PLUS			= "\uF217";
	public static final String CC					= "\uF20A";
	public static final String CC_AMEX				= "\uF1F3";
	public static final String CC_DINERS_CLUB		= "\uF24C";
	public static final String CC_DISCOVER			= "\uF1F2";
	public static final String CC_JCB				= "\uF24B";
	public static final String CC_MASTERCARD		= "\uF1F1";
	public static final String CC_PAYPAL			= "\uF1F4";
	public static final String CC_STRIPE			= "\uF1F5";
	public static final String CC_VISA				= "\uF1F0";
	public static final String CERTIFICATE			= "\uF0A3";
	/**
	 * CHAIN equals LINK at F0C1, and CHAIN_BROKEN on the next line equals UNLINK at F127.
	 */
	public static final String CHAIN				= "\uF0C1";
	public static final String CHAIN_BROKEN			= "\uF127";
	public static final String CHECK				= "\uF00C";
	public static final String CHECK_CIRCLE			= "\uF058";
	public static final String CHECK_CIRCLE_O		= "\uF05D";
	public static final String CHECK_SQUARE			= "\uF14A";
	public static final String CHECK_SQUARE_O		= "\uF046";
	public static final String CHEVRON_CIRCLE_DOWN	= "\uF13A";
	public static final String CHEVRON_CIRCLE_LEFT	= "\uF137";
	public static final String CHEVRON_CIRCLE_RIGHT	= "\uF138";
	public static final String CHEVRON_CIRCLE_UP	= "\uF139";
	public static final String CHEVRON_DOWN			= "\uF078";
	public static final String CHEVRON_LEFT			= "\uF053";
	public static final String CHEVRON_RIGHT		= "\uF054";
	public static final String CHEVRON_UP			= "\uF077";
	public static final String CHILD				= "\uF1AE";
	public static final String CHROME				= "\uF268";
	public static final String CIRCLE				= "\uF111";
	public static final String CIRCLE_O				= "\uF10C";
	public static final String CIRCLE_O_NOTCH		= "\uF1CE";
	public static final String CIRCLE_THIN			= "\uF1DB";
	/**
	 * CLIPBOARD and PASTE both hold F0EA.
	 */
	public static final String CLIPBOARD			= "\uF0EA";
	public static final String CLOCK_O				= "\uF017";
	public static final String CLONE				= "\uF24D";
	/**
	 * CLOSE, REMOVE and TIMES are one char, F00D. A Set of these three constants therefore has
	 * size 1, not 3.
	 */
	public static final String CLOSE				= "\uF00D";
	public static final String CLOUD				= "\uF0C2";
	public static final String CLOUD_DOWNLOAD		= "\uF0ED";
	public static final String CLOUD_UPLOAD			= "\uF0EE";
	/**
	 * CNY, JPY, RMB and YEN are four names for F157, the widest currency alias group in the list.
	 */
	public static final String CNY					= "\uF157";
	public static final String CODE					= "\uF121";
	public static final String CODE_FORK			= "\uF126";
	public static final String CODEPEN				= "\uF1CB";
	public static final String CODIEPIE				= "\uF284";
	public static final String COFFEE				= "\uF0F4";
	/**
	 * COG pairs with GEAR at F013, and COGS on the next line pairs with GEARS at F085.
	 */
	public static final String COG					= "\uF013";
	public static final String COGS					= "\uF085";
	public static final String COLUMNS				= "\uF0DB";
	public static final String COMMENT				= "\uF075";
	public static final String COMMENT_O			= "\uF0E5";
	public static final String COMMENTING			= "\uF27A";
	public static final String COMMENTING_O			= "\uF27B";
	public static final String COMMENTS				= "\uF086";
	public static final String COMMENTS_O			= "\uF0E6";
	public static final String COMPASS				= "\uF14E";
	public static final String COMPRESS				= "\uF066";
	public static final String CONNECTDEVELOP		= "\uF20E";
	public static final String CONTAO				= "\uF26D";
	/**
	 * COPY and FILES_O both hold F0C5.
	 */
	public static final String COPY					= "\uF0C5";
	public static final String COPYRIGHT			= "\uF1F9";
	public static final String CREATIVE_COMMONS		= "\uF25E";
	public static final String CREDIT_CARD			= "\uF09D";
	public static final String CREDIT_CARD_ALT		= "\uF283";
	public static final String CROP					= "\uF125";
	public static final String CROSSHAIRS			= "\uF05B";
	public static final String CSS3					= "\uF13C";
	public static final String CUBE					= "\uF1B2";
	public static final String CUBES				= "\uF1B3";
	/**
	 * CUT and SCISSORS both hold F0C4.
	 */
	public static final String CUT					= "\uF0C4";
	public static final String CUTLERY				= "\uF0F5";
	/**
	 * DASHBOARD and TACHOMETER both hold F0E4.
	 */
	public static final String DASHBOARD			= "\uF0E4";
	public static final String DASHCUBE				= "\uF210";
	public static final String DATABASE				= "\uF1C0";
	/**
	 * DEAF, DEAFNESS and HARD_OF_HEARING are one char, F2A4.
	 */
	public static final String DEAF					= "\uF2A4";
	public static final String DEAFNESS				= "\uF2A4";
	/**
	 * DEDENT and OUTDENT share F03B, while INDENT is a different char, F03C.
	 */
	public static final String DEDENT				= "\uF03B";
	public static final String DELICIOUS			= "\uF1A5";
	public static final String DESKTOP				= "\uF108";
	public static final String DEVIANTART			= "\uF1BD";
	public static final String DIAMOND				= "\uF219";
	public static final String DIGG					= "\uF1A6";
	/**
	 * DOLLAR and USD both hold F155.
	 */
	public static final String DOLLAR				= "\uF155";
	public static final String DOT_CIRCLE_O			= "\uF192";
	public static final String DOWNLOAD				= "\uF019";
	public static final String DRIBBBLE				= "\uF17D";
	/**
	 * DRIVERS_LICENSE matches ID_CARD at F2C2, and the _O form on the next line matches ID_CARD_O
	 * at F2C3.
	 */
	public static final String DRIVERS_LICENSE		= "\uF2C2";
	public static final String DRIVERS_LICENSE_O	= "\uF2C3";
	public static final String DROPBOX				= "\uF16B";
	public static final String DRUPAL				= "\uF1A9";
	public static final String EDGE					= "\uF282";
	/**
	 * EDIT holds F044, the same as PENCIL_SQUARE_O, while PENCIL_SQUARE is F14B and a separate
	 * glyph.
	 */
	public static final String EDIT					= "\uF044";
	public static final String EERCAST				= "\uF2DA";
	public static final String EJECT				= "\uF052";
	public static final String ELLIPSIS_H			= "\uF141";
	public static final String ELLIPSIS_V			= "\uF142";
	/**
	 * EMPIRE and GE both hold F1D1.
	 */
	public static final String EMPIRE				= "\uF1D1";
	public static final String ENVELOPE				= "\uF0E0";
	public static final String ENVELOPE_O			= "\uF003";
	public static final String ENVELOPE_OPEN		= "\uF2B6";
	public static final String ENVELOPE_OPEN_O		= "\uF2B7";
	public static final String ENVELOPE_SQUARE		= "\uF199";
	public static final String ENVIRA				= "\uF299";
	public static final String ERASER				= "\uF12D";
	public static final String ETSY					= "\uF2D7";
	/**
	 * EUR and EURO are the same char, F153.
	 */
	public static final String EUR					= "\uF153";
	public static final String EURO					= "\uF153";
	public static final String EXCHANGE				= "\uF0EC";
	public static final String EXCLAMATION			= "\uF12A";
	public static final String EXCLAMATION_CIRCLE	= "\uF06A";
	/**
	 * EXCLAMATION_TRIANGLE and WARNING both hold F071.
	 */
	public static final String EXCLAMATION_TRIANGLE	= "\uF071";
	public static final String EXPAND				= "\uF065";
	public static final String EXPEDITEDSSL			= "\uF23E";
	public static final String EXTERNAL_LINK		= "\uF08E";
	public static final String EXTERNAL_LINK_SQUARE	= "\uF14C";
	public static final String EYE					= "\uF06E";
	public static final String EYE_SLASH			= "\uF070";
	public static final String EYEDROPPER			= "\uF1FB";
	/**
	 * FA and FONT_AWESOME both hold F2B4.
	 */
	public static final String FA					= "\uF2B4";
	public static final String FACEBOOK				= "\uF09A";
	public static final String FACEBOOK_F			= "\uF09A";
	public static final String FACEBOOK_OFFICIAL	= "\uF230";
	public static final String FACEBOOK_SQUARE		= "\uF082";
	public static final String FAST_BACKWARD		= "\uF049";
	public static final String FAST_FORWARD			= "\uF050";
	public static final String FAX					= "\uF1AC";
	/**
	 * FEED and RSS share F09E, and RSS_SQUARE is a separate char, F143.
	 */
	public static final String FEED					= "\uF09E";
	public static final String FEMALE				= "\uF182";
	public static final String FIGHTER_JET			= "\uF0FB";
	public static final String FILE					= "\uF15B";
	/**
	 * Several file names collapse onto shared chars. ARCHIVE_O and ZIP_O are F1C6, AUDIO_O and
	 * SOUND_O are F1C7, IMAGE_O, PHOTO_O and PICTURE_O are F1C5, and MOVIE_O and VIDEO_O are F1C8.
	 */
	public static final String FILE_ARCHIVE_O		= "\uF1C6";
	public static final String FILE_AUDIO_O			= "\uF1C7";
	public static final String FILE_CODE_O			= "\uF1C9";
	public static final String FILE_EXCEL_O			= "\uF1C3";
	public static final String FILE_IMAGE_O			= "\uF1C5";
	public static final String FILE_MOVIE_O			= "\uF1C8";
	public static final String FILE_O				= "\uF016";
	public static final String FILE_PDF_O			= "\uF1C1";
	public static final String FILE_PHOTO_O			= "\uF1C5";
	public static final String FILE_PICTURE_O		= "\uF1C5";
	public static final String FILE_POWERPOINT_O	= "\uF1C4";
	public static final String FILE_SOUND_O			= "\uF1C7";
	public static final String FILE_TEXT			= "\uF15C";
	public static final String FILE_TEXT_O			= "\uF0F6";
	public static final String FILE_VIDEO_O			= "\uF1C8";
	public static final String FILE_WORD_O			= "\uF1C2";
	public static final String FILE_ZIP_O			= "\uF1C6";
	public static final String FILES_O				= "\uF0C5";
	public static final String FILM					= "\uF008";
	public static final String FILTER				= "\uF0B0";
	public static final String FIRE					= "\uF06D";
	public static final String FIRE_EXTINGUISHER	= "\uF134";
	public static final String FIREFOX				= "\uF269";
	public static final String FIRST_ORDER			= "\uF2B0";
	public static final String FLAG					= "\uF024";
	public static final String FLAG_CHECKERED		= "\uF11E";
	public static final String FLAG_O				= "\uF11D";
	public static final String FLASH				= "\uF0E7";
	public static final String FLASK				= "\uF0C3";
	public static final String FLICKR				= "\uF16E";
	/**
	 * FLOPPY_O and SAVE both hold F0C7.
	 */
	public static final String FLOPPY_O				= "\uF0C7";
	public static final String FOLDER				= "\uF07B";
	public static final String FOLDER_O				= "\uF114";
	public static final String FOLDER_OPEN			= "\uF07C";
	public static final String FOLDER_OPEN_O		= "\uF115";
	public static final String FONT					= "\uF031";
	public static final String FONT_AWESOME			= "\uF2B4";
	public static final String FONTICONS			= "\uF280";
	public static final String FORT_AWESOME			= "\uF286";
	public static final String FORUMBEE				= "\uF211";
	public static final String FORWARD				= "\uF04E";
	public static final String FOURSQUARE			= "\uF180";
	public static final String FREE_CODE_CAMP		= "\uF2C5";
	public static final String FROWN_O				= "\uF119";
	public static final String FUTBOL_O				= "\uF1E3";
	public static final String GAMEPAD				= "\uF11B";
	/**
	 * GAVEL and LEGAL both hold F0E3.
	 */
	public static final String GAVEL				= "\uF0E3";
	public static final String GBP					= "\uF154";
	public static final String GE					= "\uF1D1";
	public static final String GEAR					= "\uF013";
	public static final String GEARS				= "\uF085";
	public static final String GENDERLESS			= "\uF22D";
	public static final String GET_POCKET			= "\uF265";
	public static final String GG					= "\uF260";
	public static final String GG_CIRCLE			= "\uF261";
	public static final String GIFT					= "\uF06B";
	public static final String GIT					= "\uF1D3";
	public static final String GIT_SQUARE			= "\uF1D2";
	public static final String GITHUB				= "\uF09B";
	public static final String GITHUB_ALT			= "\uF113";
	public static final String GITHUB_SQUARE		= "\uF092";
	public static final String GITLAB				= "\uF296";
	/**
	 * GITTIP and GRATIPAY share F184.
	 */
	public static final String GITTIP				= "\uF184";
	public static final String GLASS				= "\uF000";
	public static final String GLIDE				= "\uF2A5";
	public static final String GLIDE_G				= "\uF2A6";
	public static final String GLOBE				= "\uF0AC";
	public static final String GOOGLE				= "\uF1A0";
	public static final String GOOGLE_PLUS			= "\uF0D5";
	/**
	 * GOOGLE_PLUS_CIRCLE and GOOGLE_PLUS_OFFICIAL on the next line are one char, F2B3.
	 */
	public static final String GOOGLE_PLUS_CIRCLE	= "\uF2B3";
	public static final String GOOGLE_PLUS_OFFICIAL	= "\uF2B3";
	public static final String GOOGLE_PLUS_SQUARE	= "\uF0D4";
	public static final String GOOGLE_WALLET		= "\uF1EE";
	/**
	 * GRADUATION_CAP and MORTAR_BOARD both hold F19D.
	 */
	public static final String GRADUATION_CAP		= "\uF19D";
	public static final String GRATIPAY				= "\uF184";
	public static final String GRAV					= "\uF2D6";
	/**
	 * GROUP and USERS both hold F0C0, while USER is a different char, F007.
	 */
	public static final String GROUP				= "\uF0C0";
	public static final String H_SQUARE				= "\uF0FD";
	/**
	 * HACKER_NEWS, Y_COMBINATOR_SQUARE and YC_SQUARE share F1D4. Y_COMBINATOR and YC without the
	 * _SQUARE suffix are a different char, F23B.
	 */
	public static final String HACKER_NEWS			= "\uF1D4";
	/**
	 * HAND_GRAB_O and HAND_ROCK_O are both F255, and HAND_PAPER_O and HAND_STOP_O are both F256.
	 * The other hand names each have their own char.
	 */
	public static final String HAND_GRAB_O			= "\uF255";
	public static final String HAND_LIZARD_O		= "\uF258";
	public static final String HAND_O_DOWN			= "\uF0A7";
	public static final String HAND_O_LEFT			= "\uF0A5";
	public static final String HAND_O_RIGHT			= "\uF0A4";
	public static final String HAND_O_UP			= "\uF0A6";
	public static final String HAND_PAPER_O			= "\uF256";
	public static final String HAND_PEACE_O			= "\uF25B";
	public static final String HAND_POINTER_O		= "\uF25A";
	public static final String HAND_ROCK_O			= "\uF255";
	/**
	 * HAND_SCISSORS_O is F257, not F0C4, so it is not an alias of SCISSORS.
	 */
	public static final String HAND_SCISSORS_O		= "\uF257";
	public static final String HAND_SPOCK_O			= "\uF259";
	public static final String HAND_STOP_O			= "\uF256";
	public static final String HANDSHAKE_O			= "\uF2B5";
	public static final String HARD_OF_HEARING		= "\uF2A4";
	public static final String HASHTAG				= "\uF292";
	public static final String HDD_O				= "\uF0A0";
	public static final String HEADER				= "\uF1DC";
	public static final String HEADPHONES			= "\uF025";
	public static final String HEART				= "\uF004";
	public static final String HEART_O				= "\uF08A";
	public static final String HEARTBEAT			= "\uF21E";
	public static final String HISTORY				= "\uF1DA";
	public static final String HOME					= "\uF015";
	public static final String HOSPITAL_O			= "\uF0F8";
	public static final String HOTEL				= "\uF236";
	/**
	 * HOURGLASS is F254 and HOURGLASS_O is F250. The numbered names equal the worded ones: 1 and
	 * START are F251, 2 and HALF are F252, and 3 and END are F253. Stage n from 1 to 3 is
	 * therefore 0xF250 plus n.
	 */
	public static final String HOURGLASS			= "\uF254";
	public static final String HOURGLASS_1			= "\uF251";
	public static final String HOURGLASS_2			= "\uF252";
	public static final String HOURGLASS_3			= "\uF253";
	public static final String HOURGLASS_END		= "\uF253";
	public static final String HOURGLASS_HALF		= "\uF252";
	public static final String HOURGLASS_O			= "\uF250";
	public static final String HOURGLASS_START		= "\uF251";
	public static final String HOUZZ				= "\uF27C";
	public static final String HTML5				= "\uF13B";
	public static final String I_CURSOR				= "\uF246";
	public static final String ID_BADGE				= "\uF2C1";
	public static final String ID_CARD				= "\uF2C2";
	public static final String ID_CARD_O			= "\uF2C3";
	/**
	 * ILS, SHEKEL and SHEQEL are three spellings for one char, F20B.
	 */
	public static final String ILS					= "\uF20B";
	/**
	 * IMAGE, PHOTO and PICTURE_O all hold F03E. FILE_IMAGE_O is F1C5 and is not part of this
	 * group.
	 */
	public static final String IMAGE				= "\uF03E";
	public static final String IMDB					= "\uF2D8";
	public static final String INBOX				= "\uF01C";
	public static final String INDENT				= "\uF03C";
	public static final String INDUSTRY				= "\uF275";
	public static final String INFO					= "\uF129";
	public static final String INFO_CIRCLE			= "\uF05A";
	/**
	 * INR and RUPEE both hold F156.
	 */
	public static final String INR					= "\uF156";
	public static final String INSTAGRAM			= "\uF16D";
	public static final String INSTITUTION			= "\uF19C";
	public static final String INTERNET_EXPLORER	= "\uF26B";
	/**
	 * INTERSEX and TRANSGENDER share F224, and TRANSGENDER_ALT is F225.
	 */
	public static final String INTERSEX				= "\uF224";
	public static final String IOXHOST				= "\uF208";
	public static final String ITALIC				= "\uF033";
	public static final String JOOMLA				= "\uF1AA";
	public static final String JPY					= "\uF157";
	public static final String JSFIDDLE				= "\uF1CC";
	public static final String KEY					= "\uF084";
	public static final String KEYBOARD_O			= "\uF11C";
	/**
	 * KRW and WON both hold F159.
	 */
	public static final String KRW					= "\uF159";
	public static final String LANGUAGE				= "\uF1AB";
	public static final String LAPTOP				= "\uF109";
	public static final String LASTFM				= "\uF202";
	public static final String LASTFM_SQUARE		= "\uF203";
	public static final String LEAF					= "\uF06C";
	public static final String LEANPUB				= "\uF212";
	public static final String LEGAL				= "\uF0E3";
	public static final String LEMON_O				= "\uF094";
	public static final String LEVEL_DOWN			= "\uF149";
	public static final String LEVEL_UP				= "\uF148";
	/**
	 * LIFE_BOUY, LIFE_BUOY, LIFE_RING, LIFE_SAVER and SUPPORT are five names for F1CD. A lookup
	 * from char to name built by iterating these fields keeps whichever of the five it meets last.
	 */
	public static final String LIFE_BOUY			= "\uF1CD";
	public static final String LIFE_BUOY			= "\uF1CD";
	public static final String LIFE_RING			= "\uF1CD";
	public static final String LIFE_SAVER			= "\uF1CD";
	public static final String LIGHTBULB_O			= "\uF0EB";
	public static final String LINE_CHART			= "\uF201";
	public static final String LINK					= "\uF0C1";
	public static final String LINKEDIN				= "\uF0E1";
	public static final String LINKEDIN_SQUARE		= "\uF08C";
	public static final String LINODE				= "\uF2B8";
	public static final String LINUX				= "\uF17C";
	public static final String LIST					= "\uF03A";
	public static final String LIST_ALT				= "\uF022";
	public static final String LIST_OL				= "\uF0CB";
	public static final String LIST_UL				= "\uF0CA";
	public static final String LOCATION_ARROW		= "\uF124";
	public static final String LOCK					= "\uF023";
	public static final String LONG_ARROW_DOWN		= "\uF175";
	public static final String LONG_ARROW_LEFT		= "\uF177";
	public static final String LONG_ARROW_RIGHT		= "\uF178";
	public static final String LONG_ARROW_UP		= "\uF176";
	public static final String LOW_VISION			= "\uF2A8";
	public static final String MAGIC				= "\uF0D0";
	public static final String MAGNET				= "\uF076";
	/**
	 * MAIL_FORWARD equals SHARE at F064. MAIL_REPLY equals REPLY at F112, and MAIL_REPLY_ALL
	 * equals REPLY_ALL at F122.
	 */
	public static final String MAIL_FORWARD			= "\uF064";
	public static final String MAIL_REPLY			= "\uF112";
	public static final String MAIL_REPLY_ALL		= "\uF122";
	public static final String MALE					= "\uF183";
	public static final String MAP					= "\uF279";
	public static final String MAP_MARKER			= "\uF041";
	public static final String MAP_O				= "\uF278";
	public static final String MAP_PIN				= "\uF276";
	public static final String MAP_SIGNS			= "\uF277";
	public static final String MARS					= "\uF222";
	public static final String MARS_DOUBLE			= "\uF227";
	public static final String MARS_STROKE			= "\uF229";
	public static final String MARS_STROKE_H		= "\uF22B";
	public static final String MARS_STROKE_V		= "\uF22A";
	public static final String MAXCDN				= "\uF136";
	public static final String MEANPATH				= "\uF20C";
	public static final String MEDIUM				= "\uF23A";
	public static final String MEDKIT				= "\uF0FA";
	public static final String MEETUP				= "\uF2E0";
	public static final String MEH_O				= "\uF11A";
	public static final String MERCURY				= "\uF223";
	public static final String MICROCHIP			= "\uF2DB";
	public static final String MICROPHONE			= "\uF130";
	public static final String MICROPHONE_SLASH		= "\uF131";
	public static final String MINUS				= "\uF068";
	public static final String MINUS_CIRCLE			= "\uF056";
	public static final String MINUS_SQUARE			= "\uF146";
	public static final String MINUS_SQUARE_O		= "\uF147";
	public static final String MIXCLOUD				= "\uF289";
	/**
	 * MOBILE and MOBILE_PHONE on the next line are the same char, F10B.
	 */
	public static final String MOBILE				= "\uF10B";
	public static final String MOBILE_PHONE			= "\uF10B";
	public static final String MODX					= "\uF285";
	public static final String MONEY				= "\uF0D6";
	public static final String MOON_O				= "\uF186";
	public static final String MORTAR_BOARD			= "\uF19D";
	public static final String MOTORCYCLE			= "\uF21C";
	public static final String MOUSE_POINTER		= "\uF245";
	public static final String MUSIC				= "\uF001";
	public static final String NAVICON				= "\uF0C9";
	public static final String NEUTER				= "\uF22C";
	public static final String NEWSPAPER_O			= "\uF1EA";
	public static final String OBJECT_GROUP			= "\uF247";
	public static final String OBJECT_UNGROUP		= "\uF248";
	public static final String ODNOKLASSNIKI		= "\uF263";
	public static final String ODNOKLASSNIKI_SQUARE	= "\uF264";
	public static final String OPENCART				= "\uF23D";
	public static final String OPENID				= "\uF19B";
	public static final String OPERA				= "\uF26A";
	public static final String OPTIN_MONSTER		= "\uF23C";
	public static final String OUTDENT				= "\uF03B";
	public static final String PAGELINES			= "\uF18C";
	public static final String PAINT_BRUSH			= "\uF1FC";
	/**
	 * PAPER_PLANE equals SEND at F1D8, and PAPER_PLANE_O equals SEND_O at F1D9.
	 */
	public static final String PAPER_PLANE			= "\uF1D8";
	public static final String PAPER_PLANE_O		= "\uF1D9";
	public static final String PAPERCLIP			= "\uF0C6";
	public static final String PARAGRAPH			= "\uF1DD";
	public static final String PASTE				= "\uF0EA";
	public static final String PAUSE				= "\uF04C";
	public static final String PAUSE_CIRCLE			= "\uF28B";
	public static final String PAUSE_CIRCLE_O		= "\uF28C";
	public static final String PAW					= "\uF1B0";
	public static final String PAYPAL				= "\uF1ED";
	public static final String PENCIL				= "\uF040";
	public static final String PENCIL_SQUARE		= "\uF14B";
	public static final String PENCIL_SQUARE_O		= "\uF044";
	public static final String PERCENT				= "\uF295";
	public static final String PHONE				= "\uF095";
	public static final String PHONE_SQUARE			= "\uF098";
	public static final String PHOTO				= "\uF03E";
	public static final String PICTURE_O			= "\uF03E";
	public static final String PIE_CHART			= "\uF200";
	public static final String PIED_PIPER			= "\uF2AE";
	public static final String PIED_PIPER_ALT		= "\uF1A8";
	public static final String PIED_PIPER_PP		= "\uF1A7";
	public static final String PINTEREST			= "\uF0D2";
	public static final String PINTEREST_P			= "\uF231";
	public static final String PINTEREST_SQUARE		= "\uF0D3";
	public static final String PLANE				= "\uF072";
	public static final String PLAY					= "\uF04B";
	public static final String PLAY_CIRCLE			= "\uF144";
	public static final String PLAY_CIRCLE_O		= "\uF01D";
	public static final String PLUG					= "\uF1E6";
	public static final String PLUS					= "\uF067";
	public static final String PLUS_CIRCLE			= "\uF055";
	public static final String PLUS_SQUARE			= "\uF0FE";
	public static final String PLUS_SQUARE_O		= "\uF196";
	public static final String PODCAST				= "\uF2CE";
	public static final String POWER_OFF			= "\uF011";
	public static final String PRINT				= "\uF02F";
	public static final String PRODUCT_HUNT			= "\uF288";
	public static final String PUZZLE_PIECE			= "\uF12E";
	public static final String QQ					= "\uF1D6";
	public static final String QRCODE				= "\uF029";
	public static final String QUESTION				= "\uF128";
	public static final String QUESTION_CIRCLE		= "\uF059";
	public static final String QUESTION_CIRCLE_O	= "\uF29C";
	public static final String QUORA				= "\uF2C4";
	public static final String QUOTE_LEFT			= "\uF10D";
	public static final String QUOTE_RIGHT			= "\uF10E";
	/**
	 * RA, REBEL and RESISTANCE all hold F1D0.
	 */
	public static final String RA					= "\uF1D0";
	public static final String RANDOM				= "\uF074";
	public static final String RAVELRY				= "\uF2D9";
	public static final String REBEL				= "\uF1D0";
	public static final String RECYCLE				= "\uF1B8";
	public static final String REDDIT				= "\uF1A1";
	public static final String REDDIT_ALIEN			= "\uF281";
	public static final String REDDIT_SQUARE		= "\uF1A2";
	public static final String REFRESH				= "\uF021";
	public static final String REGISTERED			= "\uF25D";
	public static final String REMOVE				= "\uF00D";
	public static final String RENREN				= "\uF18B";
	public static final String REORDER				= "\uF0C9";
	/**
	 * REPEAT and ROTATE_RIGHT share F01E. ROTATE_LEFT pairs instead with UNDO at F0E2, so the two
	 * rotate names are not mirrors by value.
	 */
	public static final String REPEAT				= "\uF01E";
	public static final String REPLY				= "\uF112";
	public static final String REPLY_ALL			= "\uF122";
	public static final String RESISTANCE			= "\uF1D0";
	public static final String RETWEET				= "\uF079";
	public static final String RMB					= "\uF157";
	public static final String ROAD					= "\uF018";
	public static final String ROCKET				= "\uF135";
	public static final String ROTATE_LEFT			= "\uF0E2";
	public static final String ROTATE_RIGHT			= "\uF01E";
	/**
	 * ROUBLE, RUB and RUBLE are one char, F158.
	 */
	public static final String ROUBLE				= "\uF158";
	public static final String RSS					= "\uF09E";
	public static final String RSS_SQUARE			= "\uF143";
	public static final String RUB					= "\uF158";
	public static final String RUBLE				= "\uF158";
	public static final String RUPEE				= "\uF156";
	public static final String S15					= "\uF2CD";
	public static final String SAFARI				= "\uF267";
	public static final String SAVE					= "\uF0C7";
	public static final String SCISSORS				= "\uF0C4";
	public static final String SCRIBD				= "\uF28A";
	public static final String SEARCH				= "\uF002";
	public static final String SEARCH_MINUS			= "\uF010";
	public static final String SEARCH_PLUS			= "\uF00E";
	public static final String SELLSY				= "\uF213";
	public static final String SEND					= "\uF1D8";
	public static final String SEND_O				= "\uF1D9";
	public static final String SERVER				= "\uF233";
	public static final String SHARE				= "\uF064";
	public static final String SHARE_ALT			= "\uF1E0";
	public static final String SHARE_ALT_SQUARE		= "\uF1E1";
	public static final String SHARE_SQUARE			= "\uF14D";
	public static final String SHARE_SQUARE_O		= "\uF045";
	public static final String SHEKEL				= "\uF20B";
	public static final String SHEQEL				= "\uF20B";
	public static final String SHIELD				= "\uF132";
	public static final String SHIP					= "\uF21A";
	public static final String SHIRTSINBULK			= "\uF214";
	public static final String SHOPPING_BAG			= "\uF290";
	public static final String SHOPPING_BASKET		= "\uF291";
	public static final String SHOPPING_CART		= "\uF07A";
	public static final String SHOWER				= "\uF2CC";
	public static final String SIGN_IN				= "\uF090";
	/**
	 * SIGN_LANGUAGE and SIGNING both hold F2A7.
	 */
	public static final String SIGN_LANGUAGE		= "\uF2A7";
	public static final String SIGN_OUT				= "\uF08B";
	public static final String SIGNAL				= "\uF012";
	public static final String SIGNING				= "\uF2A7";
	public static final String SIMPLYBUILT			= "\uF215";
	public static final String SITEMAP				= "\uF0E8";
	public static final String SKYATLAS				= "\uF216";
	public static final String SKYPE				= "\uF17E";
	public static final String SLACK				= "\uF198";
	public static final String SLIDERS				= "\uF1DE";
	public static final String SLIDESHARE			= "\uF1E7";
	public static final String SMILE_O				= "\uF118";
	public static final String SNAPCHAT				= "\uF2AB";
	public static final String SNAPCHAT_GHOST		= "\uF2AC";
	public static final String SNAPCHAT_SQUARE		= "\uF2AD";
	public static final String SNOWFLAKE_O			= "\uF2DC";
	/**
	 * SOCCER_BALL_O and FUTBOL_O both hold F1E3.
	 */
	public static final String SOCCER_BALL_O		= "\uF1E3";
	/**
	 * SORT and UNSORTED share F0DC. SORT_ASC matches SORT_UP at F0DE, and SORT_DESC matches
	 * SORT_DOWN at F0DD. The ALPHA, AMOUNT and NUMERIC variants each have distinct chars.
	 */
	public static final String SORT					= "\uF0DC";
	public static final String SORT_ALPHA_ASC		= "\uF15D";
	public static final String SORT_ALPHA_DESC		= "\uF15E";
	public static final String SORT_AMOUNT_ASC		= "\uF160";
	public static final String SORT_AMOUNT_DESC		= "\uF161";
	public static final String SORT_ASC				= "\uF0DE";
	public static final String SORT_DESC			= "\uF0DD";
	public static final String SORT_DOWN			= "\uF0DD";
	public static final String SORT_NUMERIC_ASC		= "\uF162";
	public static final String SORT_NUMERIC_DESC	= "\uF163";
	public static final String SORT_UP				= "\uF0DE";
	public static final String SOUNDCLOUD			= "\uF1BE";
	public static final String SPACE_SHUTTLE		= "\uF197";
	public static final String SPINNER				= "\uF110";
	public static final String SPOON				= "\uF1B1";
	public static final String SPOTIFY				= "\uF1BC";
	public static final String SQUARE				= "\uF0C8";
	public static final String SQUARE_O				= "\uF096";
	public static final String STACK_EXCHANGE		= "\uF18D";
	public static final String STACK_OVERFLOW		= "\uF16C";
	public static final String STAR					= "\uF005";
	/**
	 * STAR_HALF is F089, while STAR_HALF_EMPTY, STAR_HALF_FULL and STAR_HALF_O below are one
	 * shared char, F123.
	 */
	public static final String STAR_HALF			= "\uF089";
	public static final String STAR_HALF_EMPTY		= "\uF123";
	public static final String STAR_HALF_FULL		= "\uF123";
	public static final String STAR_HALF_O			= "\uF123";
	public static final String STAR_O				= "\uF006";
	public static final String STEAM				= "\uF1B6";
	public static final String STEAM_SQUARE			= "\uF1B7";
	public static final String STEP_BACKWARD		= "\uF048";
	public static final String STEP_FORWARD			= "\uF051";
	public static final String STETHOSCOPE			= "\uF0F1";
	public static final String STICKY_NOTE			= "\uF249";
	public static final String STICKY_NOTE_O		= "\uF24A";
	public static final String STOP					= "\uF04D";
	public static final String STOP_CIRCLE			= "\uF28D";
	public static final String STOP_CIRCLE_O		= "\uF28E";
	public static final String STREET_VIEW			= "\uF21D";
	public static final String STRIKETHROUGH		= "\uF0CC";
	public static final String STUMBLEUPON			= "\uF1A4";
	public static final String STUMBLEUPON_CIRCLE	= "\uF1A3";
	public static final String SUBSCRIPT			= "\uF12C";
	public static final String SUBWAY				= "\uF239";
	public static final String SUITCASE				= "\uF0F2";
	public static final String SUN_O				= "\uF185";
	public static final String SUPERPOWERS			= "\uF2DD";
	public static final String SUPERSCRIPT			= "\uF12B";
	public static final String SUPPORT				= "\uF1CD";
	public static final String TABLE				= "\uF0CE";
	public static final String TABLET				= "\uF10A";
	public static final String TACHOMETER			= "\uF0E4";
	public static final String TAG					= "\uF02B";
	public static final String TAGS					= "\uF02C";
	public static final String TASKS				= "\uF0AE";
	public static final String TAXI					= "\uF1BA";
	public static final String TELEGRAM				= "\uF2C6";
	public static final String TELEVISION			= "\uF26C";
	public static final String TENCENT_WEIBO		= "\uF1D5";
	public static final String TERMINAL				= "\uF120";
	public static final String TEXT_HEIGHT			= "\uF034";
	public static final String TEXT_WIDTH			= "\uF035";
	public static final String TH					= "\uF00A";
	public static final String TH_LARGE				= "\uF009";
	public static final String TH_LIST				= "\uF00B";
	public static final String THEMEISLE			= "\uF2B2";
	/**
	 * THERMOMETER, THERMOMETER_4 and THERMOMETER_FULL are F2C7. The numbered names run from 4 at
	 * F2C7 to 0 at F2CB, so level n is 0xF2CB minus n. For example, n = 2 gives 0xF2C9, the same
	 * as THERMOMETER_HALF.
	 */
	public static final String THERMOMETER			= "\uF2C7";
	public static final String THERMOMETER_0		= "\uF2CB";
	public static final String THERMOMETER_1		= "\uF2CA";
	public static final String THERMOMETER_2		= "\uF2C9";
	public static final String THERMOMETER_3		= "\uF2C8";
	public static final String THERMOMETER_4		= "\uF2C7";
	public static final String THERMOMETER_EMPTY	= "\uF2CB";
	public static final String THERMOMETER_FULL		= "\uF2C7";
	public static final String THERMOMETER_HALF		= "\uF2C9";
	public static final String THERMOMETER_QUARTER	= "\uF2CA";
	public static final String THERMOMETER_THREE_QUARTERS = "\uF2C8";
	public static final String THUMB_TACK			= "\uF08D";
	public static final String THUMBS_DOWN			= "\uF165";
	public static final String THUMBS_O_DOWN		= "\uF088";
	public static final String THUMBS_O_UP			= "\uF087";
	public static final String THUMBS_UP			= "\uF164";
	public static final String TICKET				= "\uF145";
	public static final String TIMES				= "\uF00D";
	public static final String TIMES_CIRCLE			= "\uF057";
	public static final String TIMES_CIRCLE_O		= "\uF05C";
	/**
	 * TIMES_RECTANGLE equals WINDOW_CLOSE at F2D3, and the _O form equals WINDOW_CLOSE_O at F2D4.
	 */
	public static final String TIMES_RECTANGLE		= "\uF2D3";
	public static final String TIMES_RECTANGLE_O	= "\uF2D4";
	public static final String TINT					= "\uF043";
	public static final String TOGGLE_DOWN			= "\uF150";
	public static final String TOGGLE_LEFT			= "\uF191";
	public static final String TOGGLE_OFF			= "\uF204";
	public static final String TOGGLE_ON			= "\uF205";
	public static final String TOGGLE_RIGHT			= "\uF152";
	public static final String TOGGLE_UP			= "\uF151";
	public static final String TRADEMARK			= "\uF25C";
	public static final String TRAIN				= "\uF238";
	public static final String TRANSGENDER			= "\uF224";
	public static final String TRANSGENDER_ALT		= "\uF225";
	public static final String TRASH				= "\uF1F8";
	public static final String TRASH_O				= "\uF014";
	public static final String TREE					= "\uF1BB";
	public static final String TRELLO				= "\uF181";
	public static final String TRIPADVISOR			= "\uF262";
	public static final String TROPHY				= "\uF091";
	public static final String TRUCK				= "\uF0D1";
	/**
	 * TRY and TURKISH_LIRA both hold F195.
	 */
	public static final String TRY					= "\uF195";
	public static final String TTY					= "\uF1E4";
	public static final String TUMBLR				= "\uF173";
	public static final String TUMBLR_SQUARE		= "\uF174";
	public static final String TURKISH_LIRA			= "\uF195";
	/**
	 * TV and TELEVISION both hold F26C.
	 */
	public static final String TV					= "\uF26C";
	public static final String TWITCH				= "\uF1E8";
	public static final String TWITTER				= "\uF099";
	public static final String TWITTER_SQUARE		= "\uF081";
	public static final String UMBRELLA				= "\uF0E9";
	public static final String UNDERLINE			= "\uF0CD";
	public static final String UNDO					= "\uF0E2";
	public static final String UNIVERSAL_ACCESS		= "\uF29A";
	public static final String UNIVERSITY			= "\uF19C";
	public static final String UNLINK				= "\uF127";
	public static final String UNLOCK				= "\uF09C";
	public static final String UNLOCK_ALT			= "\uF13E";
	public static final String UNSORTED				= "\uF0DC";
	public static final String UPLOAD				= "\uF093";
	public static final String USB					= "\uF287";
	public static final String USD					= "\uF155";
	public static final String USER					= "\uF007";
	public static final String USER_CIRCLE			= "\uF2BD";
	public static final String USER_CIRCLE_O		= "\uF2BE";
	public static final String USER_MD				= "\uF0F0";
	public static final String USER_O				= "\uF2C0";
	public static final String USER_PLUS			= "\uF234";
	public static final String USER_SECRET			= "\uF21B";
	public static final String USER_TIMES			= "\uF235";
	public static final String USERS				= "\uF0C0";
	public static final String VCARD				= "\uF2BB";
	public static final String VCARD_O				= "\uF2BC";
	public static final String VENUS				= "\uF221";
	public static final String VENUS_DOUBLE			= "\uF226";
	public static final String VENUS_MARS			= "\uF228";
	public static final String VIACOIN				= "\uF237";
	public static final String VIADEO				= "\uF2A9";
	public static final String VIADEO_SQUARE		= "\uF2AA";
	public static final String VIDEO_CAMERA			= "\uF03D";
	public static final String VIMEO				= "\uF27D";
	public static final String VIMEO_SQUARE			= "\uF194";
	public static final String VINE					= "\uF1CA";
	public static final String VK					= "\uF189";
	public static final String VOLUME_CONTROL_PHONE	= "\uF2A0";
	public static final String VOLUME_DOWN			= "\uF027";
	public static final String VOLUME_OFF			= "\uF026";
	public static final String VOLUME_UP			= "\uF028";
	public static final String WARNING				= "\uF071";
	/**
	 * WECHAT and WEIXIN share F1D7.
	 */
	public static final String WECHAT				= "\uF1D7";
	public static final String WEIBO				= "\uF18A";
	public static final String WEIXIN				= "\uF1D7";
	public static final String WHATSAPP				= "\uF232";
	public static final String WHEELCHAIR			= "\uF193";
	public static final String WHEELCHAIR_ALT		= "\uF29B";
	public static final String WIFI					= "\uF1EB";
	public static final String WIKIPEDIA_W			= "\uF266";
	public static final String WINDOW_CLOSE			= "\uF2D3";
	public static final String WINDOW_CLOSE_O		= "\uF2D4";
	public static final String WINDOW_MAXIMIZE		= "\uF2D0";
	public static final String WINDOW_MINIMIZE		= "\uF2D1";
	public static final String WINDOW_RESTORE		= "\uF2D2";
	public static final String WINDOWS				= "\uF17A";
	public static final String WON					= "\uF159";
	public static final String WORDPRESS			= "\uF19A";
	public static final String WPBEGINNER			= "\uF297";
	public static final String WPEXPLORER			= "\uF2DE";
	public static final String WPFORMS				= "\uF298";
	public static final String WRENCH				= "\uF0AD";
	public static final String XING					= "\uF168";
	public static final String XING_SQUARE			= "\uF169";
	/**
	 * Y_COMBINATOR and YC both hold F23B.
	 */
	public static final String Y_COMBINATOR			= "\uF23B";
	public static final String Y_COMBINATOR_SQUARE	= "\uF1D4";
	public static final String YAHOO				= "\uF19E";
	public static final String YC					= "\uF23B";
	public static final String YC_SQUARE			= "\uF1D4";
	public static final String YELP					= "\uF1E9";
	public static final String YEN					= "\uF157";
	public static final String YOAST				= "\uF2B1";
	public static final String YOUTUBE				= "\uF167";
	public static final String YOUTUBE_PLAY			= "\uF16A";
	/**
	 * Java turns each backslash-u escape into a char before anything else in the source is read,
	 * and it needs exactly four hex digits. A new entry should therefore keep the form of these
	 * lines. Values here span from GLASS at F000 to MEETUP at F2E0.
	 */
	public static final String YOUTUBE_SQUARE		= "\uF166";
}
