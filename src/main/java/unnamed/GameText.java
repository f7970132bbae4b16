/*
 * Holds the game's on-screen text in static fields and fills them from one of two hard-coded
 * string sets, chosen by the static language value. loadStrings checks language once and assigns a
 * whole set from a single branch, so language must be set before the call, and the call must be
 * repeated after language changes. Strings containing a '#' marker are templates for replaceHash,
 * which passes the work to TextAndSound.replaceAll. Instances are separate from the text table:
 * they carry two ints, a byte tier and a short slot, and every constructor starts slot at -1.
 */
package unnamed;

/**
 * The static members form one text table shared by all callers in the process. Creating a GameText
 * instance neither loads nor changes any of that text.
 */
public class GameText
{
	/**
	 * Picks the branch in loadStrings. Only 0 and 1 match; any other value makes loadStrings
	 * assign nothing, so each text field keeps its earlier value, or null if no load has matched
	 * yet. As a static int it starts at 0, so a load before anyone sets it takes the first branch.
	 */
	public static int language;
	/**
	 * Written only by the two constructors that take arguments. The no-argument constructor leaves
	 * it at Java's default of 0, and no method in this class reads it.
	 */
	public int primaryValue;
	/**
	 * Set together with primaryValue by the same two constructors and left at 0 by the no-argument
	 * one; nothing here reads it back.
	 */
	public int secondaryValue;
	/**
	 * Narrowed from an int by the three-argument constructor, so values outside -128..127 wrap.
	 * For example, 200 is stored as -56 (200 - 256). The other two constructors leave it at 0.
	 */
	public byte tier;
	/**
	 * Every constructor sets this to -1 instead of leaving Java's default 0. Code that compares
	 * against -1 can then tell a fresh instance from one whose slot was deliberately set to 0.
	 */
	public short slot;
	/**
	 * The static String and String[] fields below stay null until loadStrings runs with language 0
	 * or 1. A matching call replaces them all from one branch, so one load never mixes the two
	 * sets.
	 */
	public static String gemMaxLevelMsg;
	public static String gemCannotRoastMsg;
	public static String registerPrompt;
	/**
	 * The title and the eight goal lines are separate fields, not an array. In both sets each goal
	 * already starts with "- ", so the goals can be drawn one per line under the title without
	 * adding a bullet.
	 */
	public static String hiddenQuestTitle;
	public static String hiddenQuestGoal1;
	public static String hiddenQuestGoal2;
	public static String hiddenQuestGoal3;
	public static String hiddenQuestGoal4;
	public static String hiddenQuestGoal5;
	public static String hiddenQuestGoal6;
	public static String hiddenQuestGoal7;
	public static String hiddenQuestGoal8;
	public static String gemDecreaseHint;
	public static String gemExtractHint;
	/**
	 * In both sets this ends with ": ", like playersLabel and serverLabel, so a count or a name
	 * can be appended with no extra separator.
	 */
	public static String yourCoinLabel;
	public static String playersLabel;
	public static String joinNowLabel;
	public static String winRate;
	public static String luckyDrawLabel;
	public static String phoenixLabel;
	public static String serverLabel;
	public static String waitLabel;
	public static String menuLabel;
	public static String needLabel;
	public static String moveToLabel;
	public static String languageLabel;
	public static String clearCacheLabel;
	/**
	 * Two entries, assigned the same literals in both branches, so the list does not depend on
	 * which set is loaded. Entry 1 is "English", matching language value 1.
	 */
	public static String[] languageNames;
	/**
	 * Text only; it does nothing on its own. The shown text changes only when loadStrings runs
	 * again after language has been updated.
	 */
	public static String changeLanguageConfirmMsg;
	public static String closeLabel;
	public static String hideLabel;
	public static String rankLabel;
	public static String autoAttackLabel;
	public static String standStillLabel;
	/**
	 * A single short word in each set with no surrounding spaces. Code that joins it with other
	 * text must add the spacing itself; the same holds for escortSuffix.
	 */
	public static String escortByPrefix;
	public static String lockLabel;
	public static String unlockLabel;
	public static String serialLabel;
	public static String cardCodeLabel;
	public static String onLabel;
	public static String unverifiedAccountMsg;
	public static String offLabel;
	public static String openLinkLabel;
	public static String resetPasswordLabel;
	/**
	 * Like soundLabel, this ends with ": " in both sets, so a state word can be appended directly.
	 */
	public static String soundLabel;
	public static String softKeyLabel;
	public static String chargeLabel;
	public static String activateLabel;
	public static String configLabel;
	public static String deleteLabel;
	public static String viewLabel;
	public static String continueLabel;
	public static String inventoryCodeLabel;
	public static String scratchCardLabel;
	public static String nextLabel;
	public static String useLabel;
	public static String sortLabel;
	public static String throwAwayLabel;
	public static String splitLabel;
	/**
	 * Ends with a trailing space in both sets, so whatever was received can be concatenated
	 * straight after it.
	 */
	public static String splitDoneMsg;
	public static String yesLabel;
	public static String getOutLabel;
	public static String leaveLabel;
	public static String withdrawCoinsLabel;
	public static String storeCoinsLabel;
	public static String transferCoinsLabel;
	public static String storeLabel;
	public static String sellLabel;
	public static String sellMoreLabel;
	public static String sellAllLabel;
	public static String priceLabel;
	public static String buyLabel;
	public static String buyMoreLabel;
	public static String noLabel;
	public static String exitLabel;
	public static String chatLabel;
	public static String okLabel;
	public static String accountLabel;
	public static String passwordLabel;
	public static String reenterLabel;
	/**
	 * Short forms of accountLabel, passwordLabel and reenterLabel. In the English set,
	 * accountShortLabel holds the same word as the full label.
	 */
	public static String accountShortLabel;
	public static String passwordShortLabel;
	public static String reenterShortLabel;
	public static String restartGameMsg;
	public static String reenterPasswordLabel;
	public static String rememberLabel;
	public static String uncheckLabel;
	public static String registerLabel;
	public static String forgotPasswordLabel;
	public static String highGraphicsLabel;
	public static String lowGraphicsLabel;
	/**
	 * Only the message texts live here. No method in this class checks account names or passwords
	 * against the limits these messages describe.
	 */
	public static String accountNameMissingMsg;
	public static String accountSpecialCharsMsg;
	public static String passwordMissingMsg;
	public static String reenterPasswordMissingMsg;
	public static String accountNameTooShortMsg;
	public static String passwordMismatchMsg;
	/**
	 * Two fragments, the first ending and the second starting without a space, with the name
	 * expected to go between them. Whoever assembles the sentence supplies the spaces on both
	 * sides.
	 */
	public static String[] registerTermsParts;
	public static String networkQuestionMsg;
	public static String registeredPhoneQuestionMsg;
	public static String privateMessageLabel;
	/**
	 * Three entries in the same order in both sets; code that indexes it must stay within 0..2.
	 */
	public static String[] messageTypes;
	public static String escortSuffix;
	public static String plusLabel;
	public static String plusMoreLabel;
	/**
	 * A lowercase form for running text. potentialPointName and skillPointName hold the
	 * capitalised forms of the same terms.
	 */
	public static String potentialPointLabel;
	public static String skillPointLabel;
	public static String acceptLabel;
	public static String cancelLabel;
	public static String listLabel;
	public static String timeLabel;
	public static String achievementLabel;
	public static String maxLabel;
	public static String accumulateLabel;
	/**
	 * These three progress words carry no trailing punctuation, unlike loadingLabel, which ends
	 * with "... " including a space.
	 */
	public static String connectingLabel;
	public static String registeringLabel;
	public static String loggingInLabel;
	public static String notFinishedLabel;
	public static String timeToFinishLabel;
	public static String teamworkLabel;
	public static String selectLabel;
	public static String unselectLabel;
	public static String selectItemsMsg;
	public static String assignLabel;
	public static String resultLabel;
	public static String reviewLabel;
	public static String levelLabel;
	/**
	 * Meant to be the lowercase twin of levelLabel. In the English set both hold "Level", so the
	 * two differ only in the first set.
	 */
	public static String levelLabelLower;
	public static String exitConfirmMsg;
	public static String renameMsg;
	public static String serverBusyMsg;
	public static String createLabel;
	public static String nameLabel;
	public static String friendNameMsg;
	public static String friendSuccessMsg;
	public static String loadingLabel;
	public static String closeButtonLabel;
	public static String getRewardLabel;
	public static String luckyGiftLabel;
	public static String inventoryExpandedMsg;
	public static String escortDistanceMsg;
	public static String escortWoundedMsg;
	public static String foreverLabel;
	public static String notUpgradedLabel;
	public static String cannotUpgradeMsg;
	public static String useSpecialItemMsg;
	public static String trainLabel;
	public static String stoneTrainSuccessMsg;
	/**
	 * Three display lines; the first sentence is split across entries 0 and 1. Entries are drawn
	 * as given, so rewording one line may need the break point to move.
	 */
	public static String[] transformHintLines;
	public static String stoneTrainFailMsg;
	public static String messageSentMsg;
	public static String messageFailMsg;
	public static String sendingCoinsLabel;
	public static String startLabel;
	public static String chooseStonesMsg;
	public static String chooseSplitEquipMsg;
	public static String chooseExchangeMsg;
	public static String moveToLuggageMsg;
	public static String changeLabel;
	public static String cellLabel;
	public static String cellsLabel;
	/**
	 * Three entries each, in the same position order. Position 0 holds Q or 7, position 1 holds W
	 * or 8, and position 2 holds E or 9.
	 */
	public static String[] keyQLabels;
	public static String[] key789Labels;
	/**
	 * Two rows of four style names in both sets. Code reading it must keep both indices in range:
	 * row 0..1, column 0..3.
	 */
	public static String[][] hairStyles;
	/**
	 * Six tab titles whose positions match between the two sets, so a tab index keeps its meaning
	 * when the language changes.
	 */
	public static String[] mainTabs;
	/**
	 * The panel tab arrays from here to pickupTabs, except shopTabs and treasureTabs, have two
	 * entries. Entry 0 is the panel's own title and entry 1 is the inventory page, in both sets.
	 */
	public static String[] costumeShopTabs;
	public static String[] capTabs;
	public static String[] clothTabs;
	public static String[] glovesTabs;
	public static String[] pantsTabs;
	public static String[] shoesTabs;
	public static String[] necklaceTabs;
	public static String[] ringTabs;
	public static String[] gemsTabs;
	public static String[] charmsTabs;
	public static String[] weaponsTabs;
	public static String[] medicineTabs;
	/**
	 * Holds the same words as medicineTabs but is a separate array object; foodTabs2 is likewise
	 * separate from foodTabs. Changing one does not change its twin.
	 */
	public static String[] medicineTabs2;
	public static String[] foodTabs;
	public static String[] foodTabs2;
	public static String[] upgradeTabs;
	public static String[] standTabs;
	public static String[] transferTabs;
	public static String[] trainingStoneTabs;
	public static String[] inventoryTabs;
	/**
	 * Four titles, unlike the two-entry panel arrays. treasureTabs has only one entry, so index 1
	 * does not exist for it.
	 */
	public static String[] shopTabs;
	public static String[] treasureTabs;
	public static String[] splitStoneTabs;
	public static String[] tradeTabs;
	public static String[] upgradeEssenceTabs;
	public static String[] addAttributesTabs;
	public static String[] enhanceTabs;
	public static String[] socketingTabs;
	public static String[] levelingGemTabs;
	public static String[] gemRoastingTabs;
	public static String[] extractGemTabs;
	public static String[] completedQuestTabs;
	public static String[] pickupTabs;
	public static String deleteItemLabel;
	public static String addLabel;
	/**
	 * Three hint lines, each starting with "- ". The third line states the stone count range, 2 to
	 * 24; nothing here enforces it.
	 */
	public static String[] gemHintLines;
	/**
	 * Four entries. The first three are "- " hint lines; the fourth is a plain status sentence
	 * with no bullet, so code drawing hints and code drawing the status can share the array.
	 */
	public static String[] upgradeHintLines;
	public static String[] socketHintLines;
	public static String lockTransferLabel;
	public static String trainStoneLevelLabel;
	/**
	 * needKinLabel, needGoldBarLabel and needCoinsLabel each hold one '#' where the amount
	 * belongs. For example, putting "500" in place of the '#' in the English needCoinsLabel reads
	 * "- Need: 500 coins".
	 */
	public static String needKinLabel;
	public static String needGoldBarLabel;
	public static String needCoinsLabel;
	public static String successChanceLabel;
	/**
	 * Opens a parenthesis it never closes, in both sets. Code building "(success 50%)" must append
	 * the number and the ")" itself.
	 */
	public static String successPrefix;
	public static String addLabelShort;
	public static String experienceLabel;
	public static String lockedLabel;
	public static String killedLabel;
	public static String arrestBeastLabel;
	public static String killEliteLabel;
	public static String killChiefLabel;
	public static String protectChildLabel;
	public static String noLockLabel;
	public static String expiresLabel;
	/**
	 * Five one-'#' price templates that differ by currency, meant for replaceHash. Code must pick
	 * the one matching the item's currency before substituting.
	 */
	public static String sellPriceKinLabel;
	public static String buyPriceCoinsLabel;
	public static String buyPriceClanCoinsLabel;
	public static String buyPriceKinLabel;
	public static String buyPriceGoldBarLabel;
	public static String goldBarLabel;
	public static String notOwnedLabel;
	/**
	 * nextLevelLabel and currentLevelLabel each carry one '#' for the level number. For example,
	 * putting "3" in the English nextLevelLabel gives "Next level: level 3".
	 */
	public static String nextLevelLabel;
	public static String currentLevelLabel;
	public static String maximumLevelLabel;
	public static String reachedMaxLevelMsg;
	public static String requireLevelLabel;
	public static String classLabel;
	/**
	 * Two entries in both sets: the main-line type first, then the side type.
	 */
	public static String[] questTypes;
	public static String questLabel;
	public static String obtainQuestAtLabel;
	public static String whiteSideLabel;
	public static String blackSideLabel;
	public static String neutralLabel;
	public static String teamLabel;
	public static String findTeamLabel;
	public static String currentAggressiveMsg;
	/**
	 * Two entries: friends first, hostile second. The index is the same in both sets.
	 */
	public static String[] friendTypes;
	public static String noFriendsMsg;
	public static String waitingConfirmMsg;
	/**
	 * addedYouMsg, youHaveAddedMsg, toTheListMsg and youAndMsg are sentence pieces with no edge
	 * spaces. They are joined around a player name, so the joining code decides the spacing.
	 */
	public static String addedYouMsg;
	public static String youHaveAddedMsg;
	public static String toTheListMsg;
	public static String youAndMsg;
	/**
	 * Twenty entries in both sets, in matching order. An index into this array means the same menu
	 * entry whichever set is loaded.
	 */
	public static String[] menuItems;
	/**
	 * Five entries: index 0 is the passive kind, and indices 1 to 4 all hold the same active
	 * wording.
	 */
	public static String[] supportTypes;
	/**
	 * Twenty labels, positionally aligned across the sets. Index 4 is an empty string in both
	 * sets, so indexing with 4 shows no label text.
	 */
	public static String[] characterInfoLabels;
	/**
	 * Starts with a space, unlike timesLabel, which has none. Use this one when appending straight
	 * after a number.
	 */
	public static String timesSuffix;
	/**
	 * Five rank names in ascending order, the same positions in both sets.
	 */
	public static String[] rankNames;
	/**
	 * Twenty labels aligned by index between the sets; each ends with ": " for a value to follow.
	 */
	public static String[] fameLabels;
	public static String[] creationLabels;
	/**
	 * Index 0 is female and index 1 is male in both sets. genderNamesLong uses the same order, so
	 * one gender index works for both arrays.
	 */
	public static String[] genderNames;
	/**
	 * Four stat names. statHints and statHints2 list their hints in the same stat order, so index
	 * i in each refers to the same stat.
	 */
	public static String[] statNames;
	public static String notKilledMsg;
	/**
	 * wonMsg, lostMsg and fightOverMsg each hold one '#' for the other party. For example, putting
	 * "Ken" in the English wonMsg gives "You won Ken.".
	 */
	public static String wonMsg;
	public static String lostMsg;
	public static String fightOverMsg;
	/**
	 * Four entries whose index 0 is an empty string, so looking up rank 0 produces no visible
	 * label.
	 */
	public static String[] monsterRanks;
	/**
	 * Starts with a space and has no subject, so it is meant to be appended right after a name.
	 */
	public static String attackedMsg;
	public static String potentialPointName;
	public static String skillPointName;
	public static String notEnoughMpMsg;
	public static String onlyUnlockedMsg;
	public static String onlyUnlockedNotExpiredMsg;
	public static String onlyStonesMsg;
	public static String onlyStoneEquipInsuranceMsg;
	public static String onlyEquipConversionMsg;
	public static String cannotUpgradeEquipMsg;
	public static String maxUpgradeMsg;
	public static String onlyUpgradedSplitMsg;
	public static String tradeFullMsg;
	public static String amountFullMsg;
	public static String notEnoughPointsMsg;
	public static String enterPointsMsg;
	public static String cardInfoMsg;
	public static String cardValueMsg;
	public static String serialNumberMsg;
	public static String topupTimesMsg;
	public static String enterNameMsg;
	public static String enterPointsLabel;
	public static String enterCoinsLabel;
	public static String enterQuantityLabel;
	public static String usernameLabel;
	public static String coinLabel;
	public static String kinLabel;
	public static String goldBarShortLabel;
	public static String putInInventoryLabel;
	public static String dismissConfirmMsg;
	public static String expelConfirmMsg;
	public static String leaveClanConfirmMsg;
	public static String useLockConfirmMsg;
	public static String sellConfirmMsg;
	/**
	 * Twenty-four rows of one or two pieces each. The first ten rows follow the same item order as
	 * equipmentKinds. Some second pieces are empty strings, so joined output can end with a
	 * trailing separator if the caller adds one.
	 */
	public static String[][] equipmentNameParts;
	/**
	 * Four entries: index 0 is "no school", and 1 to 3 name the schools. The school order here
	 * differs from the first three rows of territoryNames, so the two arrays cannot share an
	 * index.
	 */
	public static String[] schoolNames;
	/**
	 * Seven entries, of which only indices 1 to 3 have text. Those three follow the same element
	 * order as elementNames 1 to 3, whose index 0 is also empty.
	 */
	public static String[] attributeNames;
	public static String youGotLabel;
	public static String noGoldBarAmountMsg;
	public static String cannotSellUpgradedMsg;
	public static String notEnoughCoinsMoveMsg;
	public static String notEnoughCoinsStoreMsg;
	public static String notEnoughCoinsWithdrawMsg;
	public static String notEnoughGoldBarSellMsg;
	/**
	 * Four result texts in fixed positions: success, failure, max reached and current level.
	 * socketResultMsgs uses 0 for success and 1 for failure.
	 */
	public static String[] upgradeResultMsgs;
	public static String[] socketResultMsgs;
	/**
	 * Bare unit words with no leading or trailing space, for joining after a number.
	 */
	public static String monthLabel;
	public static String weekLabel;
	public static String dayLabel;
	public static String hourLabel;
	public static String secondLabel;
	public static String minuteLabel;
	/**
	 * Four skill-detail labels without colons. Whoever builds the line adds the separator before
	 * the value.
	 */
	public static String targetCountLabel;
	public static String rangeLabel;
	public static String mpCostLabel;
	public static String cooldownLabel;
	public static String twoStonesMsg;
	public static String genderMismatchMsg;
	public static String noOtherPlayerMsg;
	public static String levelTooLowMsg;
	public static String stoneMaxMsg;
	public static String stoneBlockedConfirmMsg;
	public static String notEnoughCoinsStoneMsg;
	public static String notEnoughGoldBarEquipMsg;
	public static String notEnoughCoinsEquipMsg;
	public static String wasteStonesConfirmMsg;
	public static String upgradeLockConfirmMsg;
	public static String cannotSplitUnupgradedMsg;
	public static String luggageFullMsg;
	public static String splitConfirmMsg;
	public static String convertConfirmMsg;
	/**
	 * The invite and request texts from here to partyRequestMsg are mostly written to follow a
	 * player name. clanInviteMsg also holds one '#' for the clan name.
	 */
	public static String tradeInviteMsg;
	public static String clanInviteMsg;
	public static String clanJoinRequestMsg;
	public static String fightInviteMsg;
	public static String arenaInviteMsg;
	public static String partyInviteMsg;
	public static String partyRequestMsg;
	public static String convertSuccessMsg;
	public static String[] genderNamesLong;
	public static String areaLabel;
	public static String populationLabel;
	public static String partyLabel;
	public static String noPartyMsg;
	public static String timesLabel;
	/**
	 * Five clan panel tab titles. Their positions are the same in both sets.
	 */
	public static String[] clanTabs;
	/**
	 * Thirteen labels aligned across the sets; most end with ": " or ": remain " so a value can be
	 * appended directly.
	 */
	public static String[] clanInfoLabels;
	/**
	 * Seven log fragments in matching positions; each is joined with amounts and names by the code
	 * that builds a log line.
	 */
	public static String[] clanLogMessages;
	public static String notClanMemberMsg;
	public static String sendToMemberLabel;
	/**
	 * Five rows: three single-entry school rows, one village row of eight whose entry 0 is the
	 * generic word, and one single-entry area row.
	 */
	public static String[][] territoryNames;
	/**
	 * Ten kinds, matching itemCategories shifted by one. equipmentKinds index i corresponds to
	 * itemCategories index i + 1, because itemCategories starts with stone.
	 */
	public static String[] equipmentKinds;
	public static String[] activeTypes;
	public static String[] elementNames;
	/**
	 * Three entries. The third is empty in the first set but holds text in the English set, so its
	 * display differs by language.
	 */
	public static String[] characterSlotLabels;
	public static String noSpecialSkillMsg;
	public static String noSpecialWeaponMsg;
	public static String lockedItemMsg;
	public static String itemsAccessoriesMsg;
	public static String priceCoinLabel;
	public static String priceKinDisplayLabel;
	public static String hungryMsg;
	public static String levelTooLowItemMsg;
	public static String outOfMpMsg;
	public static String outOfHpMsg;
	/**
	 * Thirteen action labels whose positions match across the sets.
	 */
	public static String[] playerActionLabels;
	public static String inAreaMsg;
	/**
	 * Four pieces. The first three wrap a person's name and a place, as piece 0 + name + piece 1 +
	 * place + piece 2. The fourth stands alone.
	 */
	public static String[] questHintParts;
	/**
	 * Four revive choices in the same order in both sets; the last one names its price in the
	 * text.
	 */
	public static String[] reviveOptions;
	public static String classQuestMsg;
	public static String createTeamLabel;
	public static String leaveTeamLabel;
	public static String teamLeaderLabel;
	public static String lockTeamLabel;
	public static String unlockTeamLabel;
	public static String askJoinPartyLabel;
	public static String refreshLabel;
	public static String noTeamMsg;
	public static String emptyInfoMsg;
	public static String cannotFindPartyMsg;
	/**
	 * Four PK mode names; positions are the same in both sets.
	 */
	public static String[] pkModes;
	public static String[] partyMenuItems;
	public static String[] partyTabs;
	/**
	 * Five ranks but only four tags in clanRankTags. The lowest rank, index 4, has no tag, so tag
	 * lookups must stop at index 3.
	 */
	public static String[] clanRanks;
	public static String[] clanRankTags;
	/**
	 * Nine actions in matching order. Several English entries carry padding spaces that become
	 * part of the drawn text.
	 */
	public static String[] clanActions;
	public static String sortByWeekMsg;
	/**
	 * Three member actions, the same positions in both sets.
	 */
	public static String[] memberActions;
	public static String promotedMsg;
	public static String kickedMsg;
	public static String inviteTeamLabel;
	public static String addMemberLabel;
	public static String inappropriateWeaponMsg;
	public static String deleteFriendConfirmMsg;
	/**
	 * A one-entry array rather than a String, so it can be drawn with the same line-by-line code
	 * as the other hint arrays.
	 */
	public static String[] schoolUpgradeHint;
	public static String[] statHints;
	public static String[] statHints2;
	public static String closeTabMsg;
	/**
	 * Entry 0 of each chat info array is the channel name and the rest are description lines.
	 * globalChatInfo has four entries, the other three have two.
	 */
	public static String[] publicChatInfo;
	public static String[] partyChatInfo;
	public static String[] globalChatInfo;
	public static String[] clanChatInfo;
	public static String blockGlobalLabel;
	public static String blockPrivateLabel;
	public static String appointLabel;
	public static String dismissLabel;
	public static String expulsionLabel;
	/**
	 * passwordLengthMsg, protectedNumberOnlyMsg and protectedNoZeroMsg describe rules for the
	 * protection password. No method here enforces them.
	 */
	public static String passwordLengthMsg;
	public static String protectedNumberOnlyMsg;
	public static String protectedNoZeroMsg;
	public static String wrongProtectedPasswordMsg;
	public static String teleportCardMsg;
	public static String activateCostMsg;
	public static String enterProtectedPasswordLabel;
	public static String enterPhoneLabel;
	public static String phoneNotEnteredMsg;
	public static String forgotPasswordPhoneMsg;
	public static String changePasswordLabel;
	public static String cancelProtectionLabel;
	public static String oldPasswordLabel;
	public static String newPasswordLabel;
	public static String learnedMsg;
	public static String enterMessageLabel;
	public static String enterWithdrawAmountLabel;
	public static String enterDonateAmountMsg;
	public static String enterCardTypeMsg;
	public static String enterSerialTimeMsg;
	public static String enterSplitAmountMsg;
	public static String valueLabel;
	public static String cardTypeLabel;
	public static String serialNumberLabel;
	public static String chargingTimeLabel;
	public static String blockMessageLabel;
	public static String reportBugLabel;
	/**
	 * Two key-assignment choices in the same order in both sets.
	 */
	public static String[] assignKeyOptions;
	public static String sendSuccessMsg;
	public static String congratsMsg;
	public static String cannotSendMsg;
	public static String sendFailureMsg;
	public static String notEnoughCoinContributeMsg;
	public static String invalidSplitMsg;
	public static String invalidValueMsg;
	public static String cancelProtectConfirmMsg;
	public static String sortByPriceLabel;
	public static String sortByLevelLabel;
	public static String sortByNameLabel;
	public static String sentForTradeMsg;
	/**
	 * The fee and the tax rate in tradingFeeMsg and taxMsg are plain text. No amount here is
	 * computed from them.
	 */
	public static String tradingFeeMsg;
	public static String sellConfirmWithPriceMsg;
	public static String buyConfirmWithPriceMsg;
	public static String sellerLabel;
	/**
	 * Short words for building a remaining-time phrase; none carries edge spaces.
	 */
	public static String remainLabel;
	public static String aFewLabel;
	public static String secondsLabel;
	/**
	 * Twelve categories: stone first, then the ten equipment kinds, then a catch-all last.
	 */
	public static String[] itemCategories;
	public static String taxMsg;
	public static String announcementLabel;
	public static String inviteFriendsLabel;
	public static String flipLabel;
	public static String flipRemainingLabel;
	public static String challengeClanMsg;
	public static String maxOptionsLabel;
	public static String inviteThisPersonLabel;
	public static String inviteAllLabel;
	public static String clanWarInviteMsg;
	public static String enterMemberNameMsg;
	/**
	 * Five rows, each {requirement, cost}. The required clan level rises by 5 from row to row: 5,
	 * 10, 15, 20, 25.
	 */
	public static String[][] clanOpenCosts;
	/**
	 * Thirty-six option labels in both sets, with positions aligned. A new option must be added at
	 * the same index in both branches to keep them in step.
	 */
	public static String[] autoOptions;
	/**
	 * Two alternative hints, one for key input and one for touch input.
	 */
	public static String changeValueHintKeys;
	public static String changeValueHintTouch;
	public static String healTooFarMsg;
	/**
	 * States an accepted range of 10 to 90; nothing in this class checks input against it.
	 */
	public static String percentHintMsg;
	public static String challengeLabel;
	public static String infoLabel;
	/**
	 * Fourteen tips in each set; the two lists follow the same topic order.
	 */
	public static String[] loginTips;
	public static String termLabel;
	/**
	 * levelTiersA steps by ten, with 8 entries from 1 to 70. levelTiersB counts one by one, with
	 * 12 entries from 1 to 12. Their indices are not interchangeable.
	 */
	public static String[] levelTiersA;
	public static String[] levelTiersB;
	public static String accountProtectedMsg;
	public static String newGameLabel;
	public static String playLabel;
	public static String changeAccountLabel;
	public static String vitalityLabel;
	public static String mountNameLabel;
	/**
	 * Three display lines of one sentence. essenceHint1 to essenceHint8 are separate
	 * single-message fields rather than entries of this array.
	 */
	public static String[] upgradeEssenceHint;
	public static String essenceHint1;
	public static String essenceHint2;
	public static String essenceHint3;
	public static String essenceHint4;
	public static String essenceHint5;
	public static String essenceHint6;
	public static String essenceHint7;
	public static String essenceHint8;
	public static String enhanceNotAllowedMsg;
	public static String notEnoughMaterialMsg;
	public static String enhanceNotAvailableMsg;
	public static String saveCandyLabel;
	public static String enhanceLevelLabel;
	public static String engineLabel;
	public static String fuelLabel;
	public static String giveCandyLabel;
	/**
	 * Four entries, ordered from the plain essence up through the three grades.
	 */
	public static String[] essenceTypes;
	public static String enhancedMaxMsg;
	public static String continueAnywayLabel;
	private static String unusedTextA;
	private static String unusedTextB;
	private static String[] unusedTexts;

	/**
	 * Stores both ints as given. tier keeps its default of 0 because this form has no tier
	 * parameter.
	 */
	public GameText(final int p,final int s)
	{
		this.slot=-1;
		this.primaryValue=p;
		this.secondaryValue=s;
	}

	/**
	 * The (byte) cast keeps only the low 8 bits of t, so 130 becomes -126 and 256 becomes 0.
	 */
	public GameText(final int p,final int s,final int t)
	{
		this.slot=-1;
		this.primaryValue=p;
		this.secondaryValue=s;
		this.tier=(byte)t;
	}

	/**
	 * Leaves both ints and tier at 0. Only slot gets the non-default -1.
	 */
	public GameText()
	{
		this.slot=-1;
	}

	// Replaces the '#' placeholder in s with the given text
	public static String replaceHash(final String s,final String replacement)
	{
		// Passes the marker as the one-character string "#". How many markers are replaced, and
		// what a null argument does, is decided by TextAndSound.replaceAll. Each template in this
		// class holds a single '#'.
		return TextAndSound.replaceAll(s,"#",replacement);
	}

	// Fills the text fields for the current language (0 = Vietnamese, 1 = English)
	public static void loadStrings()
	{
		// Tests for exactly 0 here and exactly 1 below, with no default branch. A value such as 2
		// or -1 falls through both tests and the method returns having assigned nothing.
		if(GameText.language==0)
		{
			// The first set starts here. It builds new arrays on each call, so a reference taken
			// from an earlier load still holds the text of that load.
			GameText.gemMaxLevelMsg="Vi\u00ean ng\u1ecdc \u0111\u00e3 \u0111\u1ea1t c\u1ea5p \u0111\u1ed9 t\u1ed1i \u0111a.";
			GameText.gemCannotRoastMsg="Vi\u00ean ng\u1ecdc n\u00e0y kh\u00f4ng th\u1ec3 g\u1ecdt.";
			GameText.registerPrompt="\u0110\u0103ng k\u00fd m\u1ed9t t\u00e0i kho\u1ea3n s\u1ebd gi\u00fap nh\u00e2n v\u1eadt \u0111ang ch\u01a1i c\u1ee7a b\u1ea1n c\u00f2n m\u00e3i. B\u1ea1n c\u00f3 mu\u1ed1n \u0111\u0103ng k\u00fd kh\u00f4ng?";
			GameText.hiddenQuestTitle="Nhi\u1ec7m v\u1ee5 b\u00ed \u1ea9n";
			GameText.hiddenQuestGoal1="- N\u00e2ng hi\u1ebfu chi\u1ebfn l\u00ean 1.";
			GameText.hiddenQuestGoal2="- Ho\u00e0n th\u00e0nh hang \u0111\u1ed9ng 1 l\u1ea7n.";
			GameText.hiddenQuestGoal3="- Ho\u00e0n th\u00e0nh t\u00e0 th\u00fa 1 l\u1ea7n.";
			GameText.hiddenQuestGoal4="- Ho\u00e0n th\u00e0nh 1 l\u1ea7n n\u00e2ng c\u1ea5p.";
			GameText.hiddenQuestGoal5="- Ho\u00e0n th\u00e0nh 10 nhi\u1ec7m v\u1ee5 h\u00e0ng ng\u00e0y.";
			GameText.hiddenQuestGoal6="- L\u1ea5y 1000 \u0111i\u1ec3m chi\u1ebfn tr\u01b0\u1eddng.";
			GameText.hiddenQuestGoal7="- Ho\u00e0n th\u00e0nh 1 l\u1ea7n th\u1ea5t th\u00fa \u1ea3i.";
			GameText.hiddenQuestGoal8="- Ho\u00e0n th\u00e0nh 3 l\u1ea7n quay s\u1ed1.";
			final String[] serverNames={"Katana","Bokken","Shuriken","Tessen","Kunai","Li\u00ean Server"};
			GameText.winRate="T\u1ec9 l\u1ec7 th\u1eafng";
			GameText.yourCoinLabel="B\u1ea1n đã tham gia: ";
			GameText.playersLabel="Số người tham gia: ";
			GameText.joinNowLabel="Tham gia";
			GameText.continueAnywayLabel="Tiếp tục";
			GameText.unverifiedAccountMsg="Tài khoản của bạn chưa được xác thực. Nếu bạn xóa trò chơi, hoặc đăng nhập tài khoản khác, nhân vật đang chơi của bạn sẽ mất vĩnh viễn.";
			GameText.newGameLabel="Chơi mới";
			GameText.playLabel="Chơi tiếp";
			GameText.changeAccountLabel="Đổi tài khoản";
			GameText.luckyDrawLabel="Vòng xoay may mắn";
			GameText.phoenixLabel="Phong Hoàng";
			GameText.serverLabel="Máy Chủ: ";
			GameText.rankLabel="hạng";
			GameText.challengeLabel="Thách Đấu";
			GameText.infoLabel="Thông tin";
			// Fourteen tips; the English branch lists the same topics at the same positions.
			GameText.loginTips=new String[] {"Bạn có thể nhấn giữ nút chuyển mục tiêu để hiển thị danh sách người chơi khác trong map",
					"Đối với máy có bàn phím, bạn có thể gán phím tắt cho các phím 7,8,9 hoặc Q,W,E để sử dụng kỹ năng",
					"Cừu sát sẽ làm tăng 2 điểm hiếu chiến. Đồ sát sẽ làm tăng 1 điểm hiếu chiến",
					"Đối với Kiếm, Kunai, Đao: Nên tăng Sức Mạnh, Thể Lực, Thân pháp",
					"Đối với Cung, Phi Tiêu, Quạt: Nên tăng Chakra, Thể Lực, Thân pháp",
					"Lập tổ đội đi luyện cùng nhau bạn sẽ nhận được nhiều kinh nghiệm hơn và làm nhiệm vụ nhanh hơn",
					"Để giảm hiếu chiến, bạn phải bị người khác đánh trọng thương. Vào đấu trường để thi đấu để giảm",
					"Khi tách đá khỏi trang bị, bạn sẽ thu lại một nửa số đá ép vào lúc đầu",
					"Bạn có thể đổi Xu từ Yên, với điều kiện có đủ điểm hoạt động",
					"Bạn sẽ có phần thưởng nếu đạt thành tích cao nhất trong đấu trường mỗi ngày",
					"Để vào khu vực đấu trường, hãy tìm Rikudou đứng ở mỗi trường",
					"Bạn có thể tăng tỉ lệ thành công khi nâng cấp đồ bằng cách chọn phương pháp Cẩn Thận, nhưng sẽ tốn Lượng",
					"Bạn được tặng 10 lượng khi đạt cấp độ 20 tại NPC Okanechan",
					"Tiền Lượng được chia sẻ cho 3 nhân vật trong 1 tài khoản"};
			GameText.termLabel="Quy định";
			GameText.waitLabel="Chờ";
			GameText.menuLabel="Menu";
			GameText.needLabel="Cần";
			GameText.moveToLabel="Di chuyển tới";
			GameText.languageLabel="Ngôn ngữ";
			GameText.clearCacheLabel="Xóa bộ nhớ tạm";
			// The same two literals as in the English branch, so this list does not change between
			// sets.
			GameText.languageNames=new String[] {"Ti\u1ebfng vi\u1ec7t","English"};
			final String[] khmerLanguageNames={"\u1797\u17b6\u179f\u17b6\u1781\u17d2\u1798\u17c2\u179a","\u1797\u17b6\u179f\u17b6\u17a2\u1784\u17cb\u1782\u17d2\u179b\u17c1\u179f"};
			GameText.changeLanguageConfirmMsg="Bạn có muốn thoát game để chọn lại ngôn ngữ không ?";
			GameText.closeLabel="Đóng";
			GameText.hideLabel="Ẩn";
			GameText.autoAttackLabel="Tự đánh";
			GameText.standStillLabel="Đứng yên";
			GameText.escortByPrefix="do";
			GameText.lockLabel="Khóa";
			GameText.unlockLabel="Mở khóa";
			GameText.serialLabel="Số seri";
			GameText.cardCodeLabel="Mã thẻ";
			GameText.onLabel="Bật";
			GameText.offLabel="Tắt";
			GameText.openLinkLabel="Mở link";
			GameText.resetPasswordLabel="Q.Mật Khẩu";
			GameText.soundLabel="Âm thanh: ";
			GameText.softKeyLabel="Phím mềm: ";
			GameText.chargeLabel="Nạp";
			GameText.activateLabel="Kích hoạt";
			GameText.configLabel="Cấu hình";
			GameText.deleteLabel="Xóa";
			GameText.viewLabel="Xem";
			GameText.continueLabel="Tiếp tục";
			GameText.inventoryCodeLabel="Mã rương";
			GameText.scratchCardLabel="Thẻ cào";
			GameText.nextLabel="Tiếp";
			GameText.useLabel="Sử dụng";
			GameText.sortLabel="Sắp xếp";
			GameText.throwAwayLabel="Bỏ ra đất";
			GameText.splitLabel="Tách";
			// The trailing space lets the received item text follow directly.
			GameText.splitDoneMsg="Trang bị đã được tách, bạn nhận được ";
			GameText.yesLabel="Có";
			GameText.getOutLabel="Lấy ra";
			GameText.leaveLabel="Bỏ ra";
			GameText.withdrawCoinsLabel="Rút xu";
			GameText.storeCoinsLabel="Cất xu";
			GameText.transferCoinsLabel="Chuyển xu";
			GameText.storeLabel="Cất vào";
			GameText.sellLabel="Bán";
			GameText.sellMoreLabel="Bán nhiều";
			GameText.sellAllLabel="Bán hết";
			GameText.priceLabel="Giá";
			GameText.buyLabel="Mua";
			GameText.buyMoreLabel="Mua nhiều";
			GameText.noLabel="Không";
			GameText.exitLabel="Thoát";
			GameText.chatLabel="Chat";
			GameText.okLabel="OK";
			GameText.accountLabel="Tài khoản";
			GameText.passwordLabel="Mật khẩu";
			GameText.reenterLabel="Nhập lại";
			GameText.accountShortLabel="TK";
			GameText.passwordShortLabel="MK";
			GameText.reenterShortLabel="lại";
			GameText.restartGameMsg="Xin khởi động lại game.";
			GameText.reenterPasswordLabel="Nhập lại mật khẩu";
			GameText.rememberLabel="Nhớ";
			GameText.uncheckLabel="Bỏ";
			GameText.registerLabel="Đăng ký";
			GameText.forgotPasswordLabel="Quên mật khẩu";
			GameText.highGraphicsLabel="Tăng đồ họa (cho máy mạnh)";
			GameText.lowGraphicsLabel="Giảm đồ họa (cho máy yếu)";
			GameText.accountNameMissingMsg="Bạn chưa nhập tên tài khoản";
			GameText.accountSpecialCharsMsg="Tài khoản không được có ký tự đặc biệt.";
			GameText.passwordMissingMsg="Bạn chưa nhập mật khẩu lần một.";
			GameText.reenterPasswordMissingMsg="Bạn chưa nhập mật khẩu lần hai.";
			GameText.accountNameTooShortMsg="Tên tài khoản phải nhiều hơn 5 ký tự";
			GameText.passwordMismatchMsg="Mật khẩu không chính xác.";
			// Two pieces with the name meant to go between them; each piece ends or starts without
			// a space.
			GameText.registerTermsParts=new String[] {"Để xác thực với tên","bạn phải đồng ý với quy định của trò chơi."};
			GameText.networkQuestionMsg="Bạn đang sử dụng mạng gì? (Bạn có thể chọn lại từ Menu)";
			GameText.registeredPhoneQuestionMsg="Có phải bạn dùng số điện thoại đăng ký không ?";
			GameText.privateMessageLabel="tin nhắn riêng";
			GameText.messageTypes=new String[] {"Tin nhắn gia tộc, nhóm","Tin nhắn gia tộc","Tin nhắn nhóm"};
			GameText.escortSuffix="hộ tống";
			GameText.plusLabel="Cộng";
			GameText.plusMoreLabel="Cộng nhiều";
			GameText.potentialPointLabel="điểm tiềm năng";
			GameText.skillPointLabel="điểm kỹ năng";
			GameText.acceptLabel="Đồng ý";
			GameText.cancelLabel="Hủy";
			GameText.listLabel="Danh sách";
			GameText.timeLabel="Thời gian";
			GameText.achievementLabel="Thành tích";
			GameText.maxLabel="Tối đa";
			GameText.accumulateLabel="Tích lũy";
			GameText.connectingLabel="Đang kết nối";
			GameText.registeringLabel="Đang đăng ký";
			GameText.loggingInLabel="Đang đăng nhập";
			GameText.notFinishedLabel="Chưa hoàn thành";
			GameText.timeToFinishLabel="Thời gian hoàn thành";
			GameText.teamworkLabel="Tinh thần đồng đội";
			GameText.selectLabel="Chọn";
			GameText.unselectLabel="Bỏ chọn";
			GameText.selectItemsMsg="Chọn vật phẩm để xem thông tin.";
			GameText.assignLabel="Gán";
			GameText.resultLabel="Kết quả";
			GameText.reviewLabel="Đánh giá";
			GameText.levelLabel="Cấp";
			GameText.levelLabelLower="cấp";
			GameText.exitConfirmMsg="Bạn có muốn thoát không?";
			GameText.renameMsg="Nhân vật cần đổi tên";
			GameText.serverBusyMsg="Máy chủ này đang bảo trì hoặc quá tải. Vui lòng thử lại sau hoặc chọn máy chủ khác.";
			GameText.createLabel="Tạo mới";
			GameText.nameLabel="Tên nhân vật";
			GameText.friendNameMsg="Tên nhân vật muốn kết bạn";
			GameText.friendSuccessMsg="đã trở thành hảo hữu.";
			GameText.loadingLabel="Đang tải... ";
			GameText.closeButtonLabel="Đóng";
			GameText.getRewardLabel="Nhận thưởng";
			GameText.luckyGiftLabel="rương hang động";
			GameText.inventoryExpandedMsg="Hành trang đã được mở rộng";
			GameText.escortDistanceMsg="Khoảng cách hộ tống quá xa, nhiệm vụ đã thất bại";
			GameText.escortWoundedMsg="Người được hộ tống đã trọng thương, nhiệm vụ đã thất bại";
			GameText.foreverLabel="vĩnh viễn";
			GameText.notUpgradedLabel="Chưa nâng cấp";
			GameText.cannotUpgradeMsg="Không thể nâng cấp";
			GameText.useSpecialItemMsg="Dùng vật phẩm đặc biệt để nâng cấp";
			GameText.trainLabel="Luyện";
			GameText.stoneTrainSuccessMsg="Luyện đá thành công, bạn nhận được";
			// The three lines break one sentence after its first entry, the same way as in the
			// English set.
			GameText.transformHintLines=new String[] {"Chỉ được chuyển hóa trang bị cùng","loại và cùng cấp trở lên.","Sẽ khóa trang bị sau khi chuyển hóa."};
			GameText.stoneTrainFailMsg="thất bại, bạn nhận được";
			GameText.messageSentMsg="Đã gửi tin nhắn, xin chờ tin nhắn xác nhận.";
			GameText.messageFailMsg="Không thể gởi tin nhắn. Xin kiểm tra tiền và thử khởi động lại game.";
			GameText.sendingCoinsLabel="Xu đang gửi";
			GameText.startLabel="Bắt đầu";
			GameText.chooseStonesMsg="Chọn 2 viên đá trở lên";
			GameText.chooseSplitEquipMsg="Chọn Trang Bị cần tách Đá";
			GameText.chooseExchangeMsg="Chọn Vật Phẩm và Xu trao đổi";
			GameText.moveToLuggageMsg="Sang Hành Trang để chọn";
			GameText.changeLabel="Đổi";
			GameText.cellLabel="ô";
			GameText.cellsLabel="ô thứ";
			// Both key arrays use positions 0, 1 and 2 in the same order as the English set.
			GameText.keyQLabels=new String[] {"Phím Q","Phím W","Phím E"};
			GameText.key789Labels=new String[] {"Phím 7","Phím 8","Phím 9"};
			// Two rows of four style names; the English set keeps the same shape.
			GameText.hairStyles=new String[][] {{"ngắn","cài trâm","búi","xù"},{"đeo băng","bó xù","samurai","nhím"}};
			GameText.mainTabs=new String[] {"Hành trang","Kỹ năng","Tiềm năng","Thông tin","Trang bị","Thú Cưỡi"};
			// Two-entry arrays from here on, where entry 1 is the inventory page name; the English
			// set uses the same layout.
			GameText.costumeShopTabs=new String[] {"Tiệm Y Phục","Hành trang"};
			GameText.capTabs=new String[] {"Nón","Hành trang"};
			GameText.clothTabs=new String[] {"Áo","Hành trang"};
			GameText.glovesTabs=new String[] {"Găng tay","Hành trang"};
			GameText.pantsTabs=new String[] {"Quần","Hành trang"};
			GameText.shoesTabs=new String[] {"Giày","Hành trang"};
			GameText.necklaceTabs=new String[] {"Dây chuyền","Hành trang"};
			GameText.ringTabs=new String[] {"Nhẫn","Hành trang"};
			GameText.gemsTabs=new String[] {"Ngọc bội","Hành trang"};
			GameText.charmsTabs=new String[] {"Bùa","Hành trang"};
			GameText.weaponsTabs=new String[] {"Binh khí","Hành trang"};
			GameText.medicineTabs=new String[] {"Dược phẩm","Hành trang"};
			GameText.medicineTabs2=new String[] {"Dược phẩm","Hành trang"};
			GameText.foodTabs=new String[] {"Thức ăn","Hành trang"};
			GameText.foodTabs2=new String[] {"Thức ăn","Hành trang"};
			GameText.upgradeTabs=new String[] {"Nâng cấp","Hành trang"};
			GameText.standTabs=new String[] {"Gian hàng","Hành trang"};
			GameText.transferTabs=new String[] {"Chuyển hóa","Hành trang"};
			GameText.trainingStoneTabs=new String[] {"Luyện đá","Hành trang"};
			GameText.inventoryTabs=new String[] {"Rương đồ","Hành trang"};
			// Four shop tabs here, against one entry in treasureTabs just below.
			GameText.shopTabs=new String[] {"Cửa hàng","Quầy sách","Thời trang","Gia Tộc"};
			GameText.treasureTabs=new String[] {"B\u1ea3o v\u1eadt"};
			GameText.splitStoneTabs=new String[] {"Tách Đá","Hành trang"};
			GameText.tradeTabs=new String[] {"Giao dịch","Hành trang"};
			GameText.upgradeEssenceTabs=new String[] {"Luyện thạch","Hành trang"};
			GameText.addAttributesTabs=new String[] {"Dịch chuyển","Hành trang"};
			GameText.enhanceTabs=new String[] {"Tinh luyện","Hành trang"};
			GameText.socketingTabs=new String[] {"Khảm ngọc","Hành trang"};
			GameText.levelingGemTabs=new String[] {"Luyện ngọc","Hành trang"};
			GameText.gemRoastingTabs=new String[] {"Gọt ngọc","Hành trang"};
			GameText.extractGemTabs=new String[] {"Tháo ngọc","Hành trang"};
			GameText.completedQuestTabs=new String[] {"Giao đồ","Hành trang"};
			GameText.pickupTabs=new String[] {"Nhặt đồ","Hành trang"};
			final String[] tabs13={"Del đồ","Hành trang"};
			GameText.deleteItemLabel="Xóa";
			GameText.addLabel="Thêm";
			GameText.gemDecreaseHint="Ta sẽ làm giảm đi chỉ số bất lợi trên viên ngọc này.";
			GameText.gemExtractHint="Ta sẽ giúp ngươi tháo bỏ ngọc khảm trên trang bị.";
			// The second and third hint lines use the same "- " bullet as the first.
			GameText.gemHintLines=new String[] {"- Sử dụng Yên, nếu không đủ dùng Xu","- Qua trang Hành Trang để chọn Đá","- Số lượng đá từ 2 đến 24"};
			GameText.upgradeHintLines=new String[] {"- Sử dụng Yên, nếu không đủ dùng Xu","- Nâng cấp cẩn thận cần dùng lượng","- Chỉ chọn Trang Bị và Đá","Trang bị đã được nâng cấp tối đa"};
			GameText.socketHintLines=new String[] {"- Sử dụng Yên, nếu không đủ dùng Xu","- Chỉ chọn Trang Bị và Ngọc"};
			GameText.lockTransferLabel="Khóa G.Dịch";
			GameText.trainStoneLevelLabel="- Luyện thành Đá cấp";
			// Templates with one '#' for the amount, to be filled through replaceHash.
			GameText.needKinLabel="- Cần: # yên";
			GameText.needGoldBarLabel="- Cần: # lượng";
			GameText.needCoinsLabel="- Cần: # xu";
			GameText.successChanceLabel="- Xác xuất thành công";
			// Opens "(" without a closing one; the number and ")" are appended by the caller.
			GameText.successPrefix="(thành công ";
			GameText.addLabelShort="Cộng";
			GameText.experienceLabel="Kinh nghiệm";
			GameText.lockedLabel="Đã khóa";
			GameText.killedLabel="Tiêu diệt";
			GameText.arrestBeastLabel="Bắt tà thú";
			GameText.killEliteLabel="Tiêu diệt tinh anh";
			GameText.killChiefLabel="Tiêu diệt thủ lĩnh";
			GameText.protectChildLabel="Hộ tống trẻ lạc";
			GameText.noLockLabel="Không khóa";
			GameText.expiresLabel="Hạn sử dụng";
			// Five '#' price templates, one per currency, filled in the same way as the
			// need-amount ones.
			GameText.sellPriceKinLabel="Giá bán: # yên";
			GameText.buyPriceCoinsLabel="Giá mua: # xu";
			GameText.buyPriceClanCoinsLabel="Giá mua: # xu gia tộc";
			GameText.buyPriceKinLabel="Giá mua: # yên";
			GameText.buyPriceGoldBarLabel="Giá mua: # lượng";
			GameText.goldBarLabel="lượng";
			GameText.notOwnedLabel="Chưa có";
			// One '#' per template, where the level number goes.
			GameText.nextLevelLabel="Cấp kế: cấp #";
			GameText.currentLevelLabel="Cấp hiện tại: cấp #";
			GameText.maximumLevelLabel="Cấp tối đa";
			GameText.reachedMaxLevelMsg="Đã đạt cấp độ tối đa";
			GameText.requireLevelLabel="Yêu cầu: trình độ cấp";
			GameText.classLabel="Lớp: ";
			GameText.questTypes=new String[] {"Chính tuyến","Phụ tuyến"};
			GameText.questLabel="Nhiệm vụ";
			GameText.obtainQuestAtLabel="Nhận NV ở";
			GameText.whiteSideLabel="Bạch giả";
			GameText.blackSideLabel="Hắc giả";
			GameText.neutralLabel="Trung lập";
			GameText.teamLabel="Nhóm";
			GameText.findTeamLabel="Tìm Nhóm";
			GameText.currentAggressiveMsg="Điểm hiếu chiến của bạn hiện tại là ";
			GameText.friendTypes=new String[] {"Bạn bè","Thù Địch"};
			GameText.noFriendsMsg="Bạn chưa kết bạn với ai";
			GameText.waitingConfirmMsg="chờ xác nhận";
			GameText.addedYouMsg="đã thêm bạn vào danh sách bạn bè";
			GameText.youHaveAddedMsg="Bạn đã thêm";
			GameText.toTheListMsg="vào danh sách";
			GameText.youAndMsg="Bạn và";
			// Twenty entries, aligned one-to-one with the English list.
			GameText.menuItems=new String[] {"Cửa hàng","Bản thân","Bản đồ","Tổng hợp","Thoát","Trang sức","Tính năng",
					"Dược khóa","Dược phẩm","Tạp hóa khóa","Tạp hóa","Cường hóa","Luyện hóa",
					"Luyện hóa khóa","Thủ khố","Tách trang bị","Khu vực","Giao dịch","Tin nhắn","Chọn Nhân vật"};
			GameText.supportTypes=new String[] {"Hỗ trợ bị động","Chủ động sử dụng","Chủ động sử dụng","Chủ động sử dụng","Chủ động sử dụng"};
			// Twenty labels with an empty string at index 4, matching the English set.
			GameText.characterInfoLabels=new String[] {"Nhân vật: ","Hiếu chiến: ","Trình độ: ","Lớp: ","",
					"HP: ","MP: ","Tốc độ: ","Tấn công: ","Hỏa chống: ","Băng chống: ","Phong chống: ",
					"Giảm sát thương: ","Độ chính xác: ","Khả năng né đòn: ","Chí mạng: ",
					"Phản đòn cận chiến: ","Cường khắc: ","Hạ khắc: ","Điểm hoạt động: "};
			GameText.timesSuffix=" lần";
			// Five ranks from lowest to highest.
			GameText.rankNames=new String[] {"Học Giả","Hạ nhẫn","Trung Nhẫn","Thượng Nhẫn","Nhẫn Giả"};
			// Twenty labels in the same positions as in the English set.
			GameText.fameLabels=new String[] {"Điểm hoạt động: ","Danh vọng vũ khí: ","Danh vọng dây chuyền: ",
					"Danh vọng nhẫn: ","Danh vọng ngọc bội: ","Danh vọng bùa: ","Danh vọng nón: ",
					"Danh vọng áo: ","Danh vọng găng tay: ","Danh vọng quần: ",
					"Danh vọng giày: ","Hoàn thành NV mỗi ngày: ","Truy bắt Tà Thú còn: ",
					"Học sách tiềm năng sơ: ","Học sách kỹ năng sơ: ","Gia tộc: ","Vào hang động còn: ","Điểm tinh tú: ","Số lần ăn bánh phong lôi: ","Số lần ăn bánh băng hỏa: "};
			GameText.creationLabels=new String[] {"Tên: ","Giới tính: ","Tóc: "};
			// Female at index 0 and male at index 1, the same as in the English set and in
			// genderNamesLong.
			GameText.genderNames=new String[] {"Nữ","Nam"};
			GameText.statNames=new String[] {"Sức mạnh","Thân pháp","Thể lực","Chakra"};
			GameText.notKilledMsg="Chưa có ai cừu sát bạn";
			GameText.wonMsg="Bạn đã thắng #.";
			GameText.lostMsg="Bạn đã thua #.";
			GameText.fightOverMsg="Cuộc so tài giữa bạn và # đã kết thúc";
			// Index 0 is empty, so an ordinary monster gets no rank word.
			GameText.monsterRanks=new String[] {"","Tinh Anh","Thủ Lĩnh","Tà Thú"};
			GameText.attackedMsg=" bắt đầu cừu sát bạn";
			GameText.potentialPointName="Điểm tiềm năng";
			GameText.skillPointName="Điểm kỹ năng";
			GameText.notEnoughMpMsg="Không đủ MP để sử dụng";
			GameText.onlyUnlockedMsg="Chỉ được vật phẩm không khóa";
			GameText.onlyUnlockedNotExpiredMsg="Chỉ được chọn vật phẩm không khóa và không có hạn sử dụng";
			GameText.onlyStonesMsg="Chỉ được chọn Đá để luyện cấp";
			GameText.onlyStoneEquipInsuranceMsg="Chỉ được chọn Đá, Trang bị, và Bảo hiểm để nâng cấp";
			GameText.onlyEquipConversionMsg="Chỉ được chọn Trang bị và vật phẩm Hoán chuyển.";
			GameText.cannotUpgradeEquipMsg="Trang bị không thể nâng cấp";
			GameText.maxUpgradeMsg="Trang bị đã nâng cấp tối đa";
			GameText.onlyUpgradedSplitMsg="Chỉ được chọn trang bị đã nâng cấp mới có thể tách được";
			GameText.tradeFullMsg="Vật phẩm giao dịch đã đầy";
			GameText.amountFullMsg="Số lượng đã đầy";
			GameText.notEnoughPointsMsg="Bạn không đủ điểm cộng";
			GameText.enterPointsMsg="Bạn chưa nhập điểm cộng";
			GameText.cardInfoMsg="Bạn chưa nhập thông tin loại thẻ";
			GameText.cardValueMsg="Bạn chưa nhập thông tin mệnh giá.";
			GameText.serialNumberMsg="Bạn chưa nhập thông tin số seri";
			GameText.topupTimesMsg="Bạn chưa nhập thông tin khoảng thời gian nạp.";
			GameText.enterNameMsg="Bạn chưa nhập vào tên cần thêm";
			GameText.enterPointsLabel="Nhập điểm";
			GameText.enterCoinsLabel="Nhập Xu";
			GameText.enterQuantityLabel="Nhập số lượng";
			GameText.usernameLabel="Tên tài khoản";
			GameText.coinLabel="Xu";
			GameText.kinLabel="Yên";
			GameText.goldBarShortLabel="Lượng";
			GameText.putInInventoryLabel="Cất vào hành trang";
			GameText.dismissConfirmMsg="Bạn có thật sự muốn bãi nhiệm chức vụ của người này không?";
			GameText.expelConfirmMsg="Trục xuất thành viên sẽ bị giảm ngân sách gia tộc (xem chi tiết tại Npc Kanata). Bạn có thật sự muốn trục xuất người này không?";
			GameText.leaveClanConfirmMsg="Tự rời khỏi gia tộc sẽ bị giảm xu trong hành trang (xem chi tiết tại Npc Kanata). Bạn có muốn rời khỏi không?";
			GameText.useLockConfirmMsg="Sau khi sử dụng vật phẩm sẽ bị khóa. Bạn có muốn sử dụng không?";
			GameText.sellConfirmMsg="Sau khi bán vật phẩm sẽ không thể phục hồi. Bạn có muốn bán vật phẩm này không?";
			// Twenty-four rows of one or two pieces; the English set keeps the same row count and
			// order.
			GameText.equipmentNameParts=new String[][] {
				{"nón"},{"vũ","khí"},{"áo"},{"vòng","cổ"},{"găng","tay"},{"nhẫn"},{"quần"},{"bội"},{"giày"},{"bùa"},
				{"thú","nuôi"},{"mặt","nạ"},{"ninja","yoroi"},{"gia","tộc"},{"chưa","mở"},{"bí","kíp"},{"áo","giáp"},{"yên",""},{"cương",""},
				{"trang","sức"},{"động","cơ"},{"định","vị"},{"bộ","đk"},{"bình","nitro"}};
			// School order here is Hirosaki, Ookaza, Haruna, while territoryNames lists Hirosaki,
			// Haruna, Ookaza.
			GameText.schoolNames=new String[] {"Chưa vào trường","Trường: Hirosaki","Trường: Ookaza","Trường: Haruna"};
			GameText.attributeNames=new String[] {"","Thuộc tính: Hỏa","Thuộc tính: Thủy","Thuộc tính: Phong","","",""};
			GameText.youGotLabel="Bạn nhận được";
			GameText.noGoldBarAmountMsg="Bạn chưa nhập vào số lương";
			GameText.cannotSellUpgradedMsg="Không thể bán trang bị đã nâng cấp";
			GameText.notEnoughCoinsMoveMsg="Bạn không đủ xu để chuyển.";
			GameText.notEnoughCoinsStoreMsg="Bạn không đủ xu để cất";
			GameText.notEnoughCoinsWithdrawMsg="Bạn không đủ xu để rút";
			GameText.notEnoughGoldBarSellMsg="Bạn không đủ số lượng để bán";
			// Four results at fixed positions, with the same meanings as in the English set.
			GameText.upgradeResultMsgs=new String[] {"Thành công, trang bị được lên cấp ","Thất bại, trang bị trở về cấp ","Trang bị được nâng cấp tối đa","Trang bị cấp"};
			GameText.socketResultMsgs=new String[] {"Khảm ngọc thành công","Khảm ngọc thất bại"};
			GameText.monthLabel="tháng";
			GameText.weekLabel="tuần";
			GameText.dayLabel="ngày";
			GameText.hourLabel="giờ";
			GameText.secondLabel="giây";
			GameText.minuteLabel="phút";
			GameText.targetCountLabel="Ảnh hưởng";
			GameText.rangeLabel="Phạm vi";
			GameText.mpCostLabel="MP mất";
			GameText.cooldownLabel="Khoảng cách thi triển";
			GameText.twoStonesMsg="Phải có từ 2 viên đá trở lên mới có thể luyện được";
			GameText.genderMismatchMsg="Giới tính không phù hợp";
			GameText.noOtherPlayerMsg="Không có người chơi khác";
			GameText.levelTooLowMsg="Trình độ của bạn chưa đạt yêu cầu";
			GameText.stoneMaxMsg="Đá đã đạt cấp độ tối đa";
			GameText.stoneBlockedConfirmMsg="Đá sau khi luyện cấp sẽ bị khóa. Bạn có muốn tiếp tục không?";
			GameText.notEnoughCoinsStoneMsg="Bạn không đủ xu để luyện đá";
			GameText.notEnoughGoldBarEquipMsg="Bạn không đủ lượng để nâng cấp trang bị";
			GameText.notEnoughCoinsEquipMsg="Bạn không đủ xu hoặc yên để nâng cấp trang bị";
			GameText.wasteStonesConfirmMsg="Nhiều đá quá sẽ bị lãng phí. Bạn có chắc chắn muốn nâng cấp?";
			GameText.upgradeLockConfirmMsg="Sau khi nâng cấp trang bị sẽ bị khóa. Bạn có muốn tiếp tục không?";
			GameText.cannotSplitUnupgradedMsg="Không thể tách trang bị chưa nâng cấp";
			GameText.luggageFullMsg="Hành trang không đủ chỗ trống";
			GameText.splitConfirmMsg="Bạn có thật sự muốn tách không?";
			GameText.convertConfirmMsg="Bạn có thật sự muốn chuyển hóa không?";
			GameText.tradeInviteMsg="mời bạn giao dịch. Bạn có muốn giao dịch không?";
			// The '#' between quotes is where the clan name goes.
			GameText.clanInviteMsg="mời bạn vào tộc. Bạn có muốn là thành viên của gia tộc '#' không?";
			GameText.clanJoinRequestMsg="muốn xin vào gia tộc. Bạn có đồng ý không?";
			GameText.fightInviteMsg="muốn tỷ thí với bạn. Bạn có đồng ý không?";
			GameText.arenaInviteMsg="muốn thách đấu với bạn ở lôi đài. Bạn có đồng ý không?";
			GameText.partyInviteMsg="mời bạn vào nhóm. Bạn có muốn vào không?";
			GameText.partyRequestMsg="muốn xin vào nhóm. Bạn có đồng ý không?";
			GameText.convertSuccessMsg="Chuyển hóa trang bị thành công.";
			GameText.genderNamesLong=new String[] {"Giới tính: nữ","Giới tính: nam"};
			GameText.areaLabel="Khu vực";
			GameText.populationLabel="Dân số";
			GameText.partyLabel="Nhóm";
			GameText.noPartyMsg="Hiện tại bạn không vào nhóm nào";
			GameText.timesLabel="lần";
			GameText.clanTabs=new String[] {"Thông tin","Thành viên","Nhà Kho","Thống Kê","Thần Thú"};
			// Thirteen labels in the same order as the English set.
			GameText.clanInfoLabels=new String[] {"Gia tộc: ","Tộc trưởng: ","Thành viên: ","Cấp: ","Kinh nghiệm: ",
					"Ngân sách: ","Thành lập: ","Cống hiến: ","Phí duy trì: ","Phí nâng cấp: ","Vào Lãnh Địa Gia Tộc: còn ","Cống hiến tuần: ","Sử dụng lệnh bài còn: "};
			GameText.clanLogMessages=new String[] {"xu lúc","Thành lập gia tộc, ngân sách nhận","bị trục xuất, ngân sách trừ",
					"đóng góp quỹ gia tộc, ngân sách tăng","rút quỹ gia tộc, ngân sách giảm","Thu phí duy trì gia tộc, ngân sách giảm","nâng cấp gia tộc, ngân sách giảm"};
			GameText.notClanMemberMsg="Hiện tại bạn chưa gia nhập gia tộc";
			GameText.sendToMemberLabel="Phát cho Thành viên";
			// The village row holds the generic word first, then seven named villages.
			GameText.territoryNames=new String[][] {{"Trường Hirosaki"},{"Trường Haruna"},{"Trường Ookaza"},
				{"Làng","Làng Kojin","Làng Sanzu","Làng Tone","Làng chài","Làng Chakumi","Làng Echigo","Làng Oshin"},{"Khu vực"}};
			// Ten kinds, the first starting the same order that itemCategories follows from index
			// 1.
			GameText.equipmentKinds=new String[] {"Nón","Nhân","Áo","Dây chuyền","Găng tay","Nhẫn","Quần","Ngọc bội",
					"Giày","Bùa"};
			GameText.activeTypes=new String[] {"Kích ẩn","Kích cấp độ"};
			GameText.elementNames=new String[] {"","Hỏa","Thủy","Phong"};
			GameText.characterSlotLabels=new String[] {"Nhân vật","Level",""};
			GameText.noSpecialSkillMsg="Vô chiêu thắng hữu chiêu. Hiện tại bạn chưa có chiêu để đánh.";
			GameText.noSpecialWeaponMsg="Bạn chưa có vũ khí. Xin vào Menu/Bản Thân/Trang bị để kiểm tra";
			GameText.lockedItemMsg="Vật phẩm đã bị khóa";
			GameText.itemsAccessoriesMsg="Vật phẩm, trang bị và đá";
			GameText.priceCoinLabel="Mức giá (xu)";
			GameText.priceKinDisplayLabel="Mức giá (yên)";
			GameText.hungryMsg="Đã hết hiệu quả thức ăn";
			GameText.levelTooLowItemMsg="Level của bạn không đủ để sử dụng";
			GameText.outOfMpMsg="Đã hết bình MP";
			GameText.outOfHpMsg="Đã hết bình HP";
			// Thirteen labels; positions match the English list.
			GameText.playerActionLabels=new String[] {"Giao dịch","Tỷ thí","Cừu sát","Kết bạn","Mời vào nhóm","Phục hồi","Xem thông tin","Chat riêng","Mời vào tộc","Xin vào tộc","Chặn xin vào tộc","Tự Hồi Sinh", "Cấm Chat"};
			GameText.inAreaMsg="Bạn đang ở khu vực này";
			// The first piece ends with a space here, so the name can follow directly.
			GameText.questHintParts=new String[] {"Hãy đi tìm "," ở "," để nhận nhiệm vụ.","Bạn đã hoàn thành hết nhiệm vụ phiên bản này, vui lòng chờ cho đến khi ra phiên bản tiếp theo."};
			GameText.reviveOptions=new String[] {"Kiệt sức","Đứng nhìn","Quay về","Hồi sinh tại chỗ (1 lượng)"};
			GameText.classQuestMsg="Sau khi gia nhập vào lớp học, thì có thể nhận nhiệm vụ từ hiệu trưởng";
			GameText.createTeamLabel="Tạo nhóm";
			GameText.leaveTeamLabel="Rời nhóm";
			GameText.teamLeaderLabel="Nhóm trưởng";
			GameText.lockTeamLabel="Khóa nhóm";
			GameText.unlockTeamLabel="Mở nhóm";
			GameText.askJoinPartyLabel="Xin gia nhập";
			GameText.refreshLabel="Tìm lại";
			GameText.noTeamMsg="Hiện tại bạn chưa có nhóm";
			GameText.emptyInfoMsg="Chưa có thông tin";
			GameText.cannotFindPartyMsg="Hiện tại không tìm thấy nhóm";
			// Four PK modes in the same order as the English set.
			GameText.pkModes=new String[] {"PK Thường","PK Phe","PK Bang","PK Đồ Sát"};
			GameText.partyMenuItems=new String[] {"Trạng thái PK","Bạn bè","Thù Định","Nhóm","Tìm nhóm","Gia tộc","Bảo vệ tài khoản","Tự động","Bán Shinwa","Luyện thạch","Tinh luyện","Dịch chuyển"};
			GameText.partyTabs=new String[] {"Bản đồ","Nhiệm vụ","Gia tộc"};
			// Five ranks, but only four tags follow; the last rank has none.
			GameText.clanRanks=new String[] {"Tộc trưởng","Tộc phó","Trưởng lão","Ưu tú","Thành viên"};
			GameText.clanRankTags=new String[] {"(TT)","(TP)","(TL)","(UT)"};
			GameText.clanActions=new String[] {"Chỉ hiện Online","Rời khỏi","Thông báo","Đóng góp","Rút quỹ","Nâng Cấp","Mời vào lãnh địa",
					"Mời vào Gia tộc chiến","Khai mở"};
			GameText.sortByWeekMsg="SX theo C.Hiến tuần";
			GameText.memberActions=new String[] {"Trục xuất","Nhường","Kết bạn"};
			GameText.promotedMsg=" được lên làm nhóm trưởng.";
			GameText.kickedMsg="Bạn bị đuổi ra khỏi nhóm";
			GameText.inviteTeamLabel="Mời vào nhóm";
			GameText.addMemberLabel="Thêm";
			GameText.inappropriateWeaponMsg="Vũ khí không thích hợp.";
			GameText.deleteFriendConfirmMsg="Bạn có muốn xóa người này ra khỏi danh sách?";
			GameText.schoolUpgradeHint=new String[] {"Bạn phải vào trường để tăng điểm"};
			GameText.statHints=new String[] {"Sức mạnh = Tấn công","Thân pháp = né,chính xác","Thể lực = HP","Chakra = MP"};
			GameText.statHints2=new String[] {"Không cần tăng sức mạnh","Thân pháp = né,chính xác","Thể lực = HP","Chakra = Tấn công, MP"};
			GameText.closeTabMsg="Đóng tab hiện tại";
			GameText.publicChatInfo=new String[] {"Công cộng","Bạn có thể chat với người đứng gần tại đây"};
			GameText.partyChatInfo=new String[] {"Chung nhóm","Bạn có thể chat với người trong cùng nhóm tại đây"};
			// Four lines: the channel name, then three description lines.
			GameText.globalChatInfo=new String[] {"Kênh thế giới","Bạn mất 5 lượng mỗi lần chat kênh thế giới.","Tất cả người đang online đều thấy bạn chat.","Bạn sẽ bị khóa tài khoản nếu chửi bậy, quảng cáo wap web trên kênh thế giới."};
			GameText.clanChatInfo=new String[] {"Gia tộc","Bạn có thể chat với người trong gia tộc tại đây"};
			GameText.blockGlobalLabel="Chặn kênh thế giới: ";
			GameText.blockPrivateLabel="Chặn chat riêng: ";
			GameText.appointLabel="Bổ nhiệm";
			GameText.dismissLabel="Bãi nhiệm";
			GameText.expulsionLabel="Trục xuất";
			GameText.passwordLengthMsg="Mật khẩu phải có độ dài là 6 ký tự.";
			GameText.protectedNumberOnlyMsg="Mật khẩu bảo vệ chỉ cho nhập số.";
			GameText.protectedNoZeroMsg="Mật khẩu bảo vệ không được chứa số 0 ở đầu.";
			GameText.wrongProtectedPasswordMsg="Mật khẩu bảo vệ chưa đúng.";
			GameText.teleportCardMsg="Để sử dụng chức năng này bạn phải có Vạn biến lệnh.";
			GameText.activateCostMsg="Kích hoạt chức năng này phải tốn 10.000 yên. Bạn có muốn kích hoạt không ?";
			GameText.enterProtectedPasswordLabel="Nhập mật khẩu bảo vệ";
			GameText.enterPhoneLabel="Nhập số điện thoại đăng ký";
			GameText.phoneNotEnteredMsg="Bạn chưa nhập số điện thoại đăng ký.";
			GameText.forgotPasswordPhoneMsg="Để lấy mật khẩu cho '#'. Bạn phải sử dụng số điện thoại đăng ký cho tài khoản này.";
			GameText.changePasswordLabel="Đổi mật khẩu";
			GameText.cancelProtectionLabel="Huỷ bảo vệ";
			GameText.oldPasswordLabel="Mật khẩu cũ";
			GameText.newPasswordLabel="Mật khẩu mới";
			GameText.learnedMsg="Bạn học được ";
			GameText.enterMessageLabel="Nhập thông báo";
			GameText.enterWithdrawAmountLabel="Nhập số xu cần rút";
			GameText.enterDonateAmountMsg="Nhập số xu đóng góp cho gia tộc";
			GameText.enterCardTypeMsg="Nhập thông tin loại thẻ và mệnh giá";
			GameText.enterSerialTimeMsg="Nhập thông tin số seri và khoảng thời gian nạp";
			GameText.enterSplitAmountMsg="Nhập số lượng tách";
			GameText.valueLabel="Mệnh giá";
			GameText.cardTypeLabel="Loại thẻ";
			GameText.serialNumberLabel="Số seri";
			GameText.chargingTimeLabel="Thời gian nạp";
			GameText.blockMessageLabel="Chặn tin nhắn";
			GameText.reportBugLabel="Báo lỗi với Admin";
			GameText.assignKeyOptions=new String[] {"Gán phím tắt","Gán vào 5 ô đánh"};
			GameText.sendSuccessMsg="Gửi tin nhắn thành công";
			GameText.congratsMsg="Chúc mừng bạn đã gởi tin nhắn dự đoán thành công.";
			GameText.cannotSendMsg="Không thể gửi tin nhắn";
			GameText.sendFailureMsg="Tin nhắn gửi không thành công.";
			GameText.notEnoughCoinContributeMsg="Không đủ xu để đóng góp";
			GameText.invalidSplitMsg="Số lượng tách không hợp lệ.";
			GameText.invalidValueMsg="Giá trị nhập không hợp lệ.";
			GameText.cancelProtectConfirmMsg="Bạn có muốn hủy chức năng bảo vệ tài khoản không ?";
			GameText.sortByPriceLabel="Sắp xếp theo giá";
			GameText.sortByLevelLabel="Sắp xếp theo cấp";
			GameText.sortByNameLabel="Sắp xếp theo tên";
			GameText.sentForTradeMsg="Vật phẩm đã được gởi bán vào gian hàng";
			GameText.tradingFeeMsg="Mức phí cho mỗi lần bán là 5.000 xu";
			GameText.sellConfirmWithPriceMsg="Bạn có muốn bán vật phẩm với giá # xu không ?";
			GameText.buyConfirmWithPriceMsg="Bạn có muốn mua vật phẩm với giá # xu không ?";
			GameText.sellerLabel="Người bán";
			GameText.remainLabel="còn";
			GameText.aFewLabel="gần";
			GameText.secondsLabel="hết giờ";
			// Twelve categories with stone at index 0 and the catch-all at index 11.
			GameText.itemCategories=new String[] {"Đá","Nón","Vũ khí","Áo","Dây chuyền","Găng tay","Nhẫn","Quần","Ngọc bội",
					"Giày","Bùa","Linh tinh"};
			GameText.taxMsg=" Vật phẩm bán được chịu thuế là 1%";
			GameText.announcementLabel="Thông báo Server";
			GameText.inviteFriendsLabel="Giới thiệu bạn bè";
			GameText.flipLabel="Lật hình";
			GameText.flipRemainingLabel="Số lượt lật còn lại của bạn là: ";
			GameText.challengeClanMsg="muốn thách đấu với bạn và cả gia tộc. Bạn có đồng ý không?";
			GameText.maxOptionsLabel="Max options";
			GameText.inviteThisPersonLabel="Mời người này";
			GameText.inviteAllLabel="Mời tất cả";
			GameText.clanWarInviteMsg="'#' mời bạn vào gia tộc chiến. Bạn có muốn vào không?";
			GameText.enterMemberNameMsg="Nhập tên thành viên";
			// Five {requirement, cost} rows; levels rise by 5 per row.
			GameText.clanOpenCosts=new String[][] {
				{"Yêu cầu: gia tộc đạt cấp 5.","Phí khai mở: 1.000.000 xu gia tộc."},
				{"Yêu cầu: gia tộc đạt cấp 10.","Phí khai mở: 5.000.000 xu gia tộc."},
				{"Yêu cầu: gia tộc đạt cấp 15.","Phí khai mở: 10.000.000 xu gia tộc."},
				{"Yêu cầu: gia tộc đạt cấp 20.","Phí khai mở: 20.000.000 xu gia tộc."},
				{"Yêu cầu: gia tộc đạt cấp 25.","Phí khai mở: 30.000.000 xu gia tộc."}
			};
			// Thirty-six labels; the English branch has the same count in the same order.
			GameText.autoOptions=new String[] {"Dùng HP khi còn dưới: ","Dùng MP khi còn dưới:","Dùng thức ăn cấp: ","Dùng chiêu hổ trợ",
				"Dùng khiên mana","Dùng đốt quái & ẩn thân","Dùng phân thân",
				"Nhặt yên","Nhặt HP, MP","Nhặt N.Liệu(Đá)","Luyện đá Max","Nhặt Trang Bị","Nhặt Trang Bị Lạ","Nhặt VP Nhiệm Vụ","Nhặt VP Sự Kiện",
				"Nhặt All","Nhặt SVC","Không nhặt gì cả",
				"Auto TTT","AutoTTC","ReMap","Tàn sát map trống","Auto Mua Thức Ăn","TS khi hết MP","Auto Reconnect","Chuyển Map Hết Boss","Săn TATL","Đánh Quái Thường","Đánh Tinh Anh","Đánh Thủ Lĩnh","Cộng tiềm năng","Cộng kĩ năng","Đánh theo nhóm","Né PK","Auto Cổ Lệnh","Auto Mua Cổ Lệnh"};
			GameText.changeValueHintKeys="Dùng phím < và > để đổi giá trị";
			GameText.changeValueHintTouch="Chạm vào ô thông số để đổi giá trị";
			GameText.healTooFarMsg="Khoảng cách quá xa, không thể phục hồi cho người khác được";
			GameText.percentHintMsg="     Nhập giá trị phần trăm thấp tối thiểu            (Từ 10 đến 90)";
			// Eight tens-based tiers and twelve single-step tiers.
			GameText.levelTiersA=new String[] {"Cấp 1","Cấp 10","Cấp 20","Cấp 30","Cấp 40","Cấp 50","Cấp 60","Cấp 70"};
			GameText.levelTiersB=new String[] {"Cấp 1","Cấp 2","Cấp 3","Cấp 4","Cấp 5","Cấp 6","Cấp 7","Cấp 8","Cấp 9","Cấp 10","Cấp 11","Cấp 12"};
			GameText.accountProtectedMsg="Tài khoản đang được bảo vệ, vui lòng mở khóa.";
			GameText.vitalityLabel="Sinh lực";
			GameText.mountNameLabel="Tên thú cưỡi";
			// One sentence split over three lines.
			GameText.upgradeEssenceHint=new String[] {"Luyện thạch cấp cao hơn bằng cách","dùng 9 thạch cùng loại hoặc 3 thạch sơ","và đá 11 hoặc 3 thạch trung và đá 12."};
			GameText.essenceHint1="Chỉ được chọn Tử tinh thạch sơ và trung cấp";
			GameText.essenceHint2="Chỉ được chọn Đá và Tử tinh thạch để luyện";
			GameText.essenceHint3="Chỉ cần dùng 1 viên đá để luyện";
			GameText.essenceHint4="Cần kết hợp 3 Tử tinh thạch (trung) và đá 12 hoặc 3 tử tinh thạch (sơ) đá 11";
			GameText.essenceHint5="Chỉ được chọn đá cấp 11 trở lên";
			GameText.essenceHint6="Chỉ được chọn Tử thiên thạch cùng loại";
			GameText.essenceHint7="Phải có từ 3 Tử tinh thạch trở lên mới có thể luyện được";
			GameText.essenceHint8="Số lượng Tử tinh thạch quá nhiều";
			GameText.enhanceNotAllowedMsg="Vật phẩm này không thể tinh luyện";
			GameText.notEnoughMaterialMsg="Cần phải có đủ 20 chuyển tinh thạch để dịch chuyển trang bi";
			GameText.enhanceNotAvailableMsg="Vật phẩm này không dùng trong dịch chuyển";
			GameText.saveCandyLabel="Cất kẹo";
			GameText.enhanceLevelLabel="Độ tinh luyện";
			GameText.engineLabel="Động cơ";
			GameText.fuelLabel="Nhiên liệu";
			GameText.giveCandyLabel="Cho kẹo";
			// Four grades from the plain form upward.
			GameText.essenceTypes=new String[] {"tử tinh","tử tinh thạch sơ","tử tinh thạch trung","tử tinh thạch cao"};
			GameText.enhancedMaxMsg="Vật phẩm đã tinh luyện đến mức tối đa";
		}
		else if(GameText.language==1)
		{
			// The English set starts here and assigns the same fields as the first branch. Its
			// arrays keep the same lengths and index meanings, so code that indexes them works
			// with either set.
			GameText.gemMaxLevelMsg="This gem reached max level.";
			GameText.gemCannotRoastMsg="This gem can't roasting.";
			GameText.registerPrompt="Register account to keep your character safe. Do you want to register?";
			GameText.hiddenQuestTitle="Hidden quest";
			GameText.hiddenQuestGoal1="- Get 1 aggressive point.";
			GameText.hiddenQuestGoal2="- Complete the cave of near school yard 1 times.";
			GameText.hiddenQuestGoal3="- Complete hunting wild beast 1 times.";
			GameText.hiddenQuestGoal4="- Upgrade equipment successful 1 times.";
			GameText.hiddenQuestGoal5="- Complete daily quest 10 times.";
			GameText.hiddenQuestGoal6="- Get 1000 battlefield points.";
			GameText.hiddenQuestGoal7="- Complete seven beasts gate 1 times.";
			GameText.hiddenQuestGoal8="- Enjoy lucky card 3 times.";
			final String[] serverNames={"Katana","Bokken","Shuriken","Tessen","Kunai","General Server"};
			GameText.yourCoinLabel="Your coin: ";
			GameText.playersLabel="Players: ";
			GameText.joinNowLabel="Join now";
			GameText.continueAnywayLabel="Continue";
			GameText.unverifiedAccountMsg="Your account has not been verified. If you delete the game, or log another account, your character will lose playing forever.";
			GameText.newGameLabel="New Play";
			GameText.playLabel="Play";
			GameText.changeAccountLabel="Change Username";
			GameText.winRate="Win rate";
			GameText.luckyDrawLabel="Lucky draw";
			GameText.phoenixLabel="vth";
			GameText.serverLabel="Server: ";
			GameText.rankLabel="rank";
			GameText.challengeLabel="Challenge";
			GameText.infoLabel="Info";
			GameText.loginTips=new String[] {"Press change focus button to show all players on map",
					"For keyboard phones, assign shortcut keys 7,8,9 (or Q,W,E) to use skills.",
					"Berserk mode adds +2 agressive points.  Kill adds +1 agressive",
					"Sword, Kunai,and Blade increases Strength, Constitution, Dexterity",
					"Bow, Shuriken and Fan increases Chakra, Constitution, Dexterity",
					"Training as a team will earn experience and complete tasks faster",
					"Fighing other players on the battlefield will decrease combative points.",
					"When separated from the stone equipped, you will collect half amount of stone at the beginning.",
					"If you have enough action points, you can exchange coins from kin.",
					"The highest daily achievement in the arena will earn a reward.",
					"Find Rikudou to get into the arena.",
					"Precautionary measures cost money but will Increase the success rate of upgrading items",
					"When you reach Level 20, find Okanechan to received 10 gold bars.",
					"Gold bars will be split to 3 characters in 1 account"};
			GameText.termLabel="Term";
			GameText.waitLabel="Wait";
			GameText.menuLabel="Menu";
			GameText.needLabel="Need";
			GameText.moveToLabel="Move to";
			GameText.languageLabel="Language";
			GameText.clearCacheLabel="Clear cache";
			// The same literals as the first branch, so the language list is identical whichever
			// set is loaded.
			GameText.languageNames=new String[] {"Ti\u1ebfng vi\u1ec7t","English"};
			final String[] khmerLanguageNames={"\u1797\u17b6\u179f\u17b6\u1781\u17d2\u1798\u17c2\u179a","\u1797\u17b6\u179f\u17b6\u17a2\u1784\u17cb\u1782\u17d2\u179b\u17c1\u179f"};
			GameText.changeLanguageConfirmMsg="Exit game to change the language ?";
			GameText.closeLabel="Close";
			GameText.hideLabel="Hide";
			GameText.autoAttackLabel="Auto";
			GameText.standStillLabel="Stand";
			GameText.escortByPrefix="by";
			GameText.lockLabel="Lock";
			GameText.unlockLabel="Unlock";
			GameText.serialLabel="Seri number";
			GameText.cardCodeLabel="Card code";
			GameText.onLabel="On";
			GameText.offLabel="Off";
			GameText.openLinkLabel="Open link";
			GameText.resetPasswordLabel="Reset password";
			GameText.soundLabel="Sound: ";
			GameText.softKeyLabel="Soft keys: ";
			GameText.chargeLabel="Charge";
			GameText.activateLabel="Active";
			GameText.configLabel="Config";
			GameText.deleteLabel="Delete";
			GameText.viewLabel="View";
			GameText.continueLabel="Continue";
			GameText.inventoryCodeLabel="Inventory code";
			GameText.scratchCardLabel="Scratch card";
			GameText.nextLabel="Next";
			GameText.useLabel="Use";
			GameText.sortLabel="Sort";
			GameText.throwAwayLabel="Throw it away";
			GameText.splitLabel="Split";
			GameText.splitDoneMsg="Equipment has been split, you get ";
			GameText.yesLabel="Yes";
			GameText.getOutLabel="Get out";
			GameText.leaveLabel="Get out";
			GameText.withdrawCoinsLabel="Withdraw coins";
			GameText.storeCoinsLabel="Store coins";
			GameText.transferCoinsLabel="Transfer coins";
			GameText.storeLabel="Store";
			GameText.sellLabel="Sell";
			GameText.sellMoreLabel="Sell more";
			GameText.sellAllLabel="Sell all";
			GameText.priceLabel="Price";
			GameText.buyLabel="Buy";
			GameText.buyMoreLabel="Buy more";
			GameText.noLabel="No";
			GameText.exitLabel="Exit";
			GameText.chatLabel="Chat";
			GameText.okLabel="OK";
			GameText.accountLabel="Account";
			GameText.passwordLabel="Password";
			GameText.reenterLabel="Re-input";
			// Holds the full word here, not a short form as in the first set.
			GameText.accountShortLabel="Account";
			GameText.passwordShortLabel="Pass";
			GameText.reenterShortLabel="re";
			GameText.restartGameMsg="Please restart game";
			GameText.reenterPasswordLabel="Re-input password";
			GameText.rememberLabel="Remember";
			GameText.uncheckLabel="Uncheck";
			GameText.registerLabel="Register";
			GameText.forgotPasswordLabel="Forget password";
			GameText.highGraphicsLabel="High Graphic";
			GameText.lowGraphicsLabel="Low Graphic";
			GameText.accountNameMissingMsg="Please input account name";
			GameText.accountSpecialCharsMsg="Account does not allow special characters.";
			GameText.passwordMissingMsg="You haven't added a password.";
			GameText.reenterPasswordMissingMsg="Your passwords do not match.";
			GameText.accountNameTooShortMsg="Account name must have at least five characters";
			GameText.passwordMismatchMsg="Wrong password.";
			GameText.registerTermsParts=new String[] {"To register with name","you have to follow the game rule."};
			GameText.networkQuestionMsg="What operator are you using? (You can recheck it in Menu)";
			GameText.registeredPhoneQuestionMsg="Are you using your phone number to create account ?";
			GameText.privateMessageLabel="private message";
			GameText.messageTypes=new String[] {"message clan, group","clan messages","group message"};
			GameText.escortSuffix="escort";
			GameText.plusLabel="Plus";
			GameText.plusMoreLabel="Plus more";
			GameText.potentialPointLabel="potential point";
			GameText.skillPointLabel="skill point";
			GameText.acceptLabel="Accept";
			GameText.cancelLabel="Cancel";
			GameText.listLabel="List";
			GameText.timeLabel="Time";
			GameText.achievementLabel="Achievement";
			GameText.maxLabel="Max";
			GameText.accumulateLabel="Accumulate";
			GameText.connectingLabel="Connecting";
			GameText.registeringLabel="Registering";
			GameText.loggingInLabel="Logging";
			GameText.notFinishedLabel="Not finished";
			GameText.timeToFinishLabel="Time to finish";
			GameText.teamworkLabel="Teamwork";
			GameText.selectLabel="Select";
			GameText.unselectLabel="Uncheck";
			GameText.selectItemsMsg="Select items to view the information.";
			GameText.assignLabel="Assign";
			GameText.resultLabel="Result";
			GameText.reviewLabel="Review";
			GameText.levelLabel="Level";
			// Same text as levelLabel in this set, so the two fields show no difference in
			// English.
			GameText.levelLabelLower="Level";
			GameText.exitConfirmMsg="Do you want to exit?";
			GameText.renameMsg="Please rename your character";
			GameText.serverBusyMsg="This server is maintained or overloaded. Please try again later or choose another server.";
			GameText.createLabel="Create";
			GameText.nameLabel="Name";
			GameText.friendNameMsg="Name of character you want to friend";
			GameText.friendSuccessMsg="Friend link successful.";
			GameText.loadingLabel="Loading... ";
			GameText.closeButtonLabel="Close";
			GameText.getRewardLabel="Get reward";
			GameText.luckyGiftLabel="lucky gift";
			GameText.inventoryExpandedMsg="Inventory was expanded";
			GameText.escortDistanceMsg="Distance too far for escort, quest failed";
			GameText.escortWoundedMsg="The escort was wounded, quest failed";
			GameText.foreverLabel="forever";
			GameText.notUpgradedLabel="Not upgrade";
			GameText.cannotUpgradeMsg="Can not upgrade.";
			GameText.useSpecialItemMsg="Use special items to upgrade";
			GameText.trainLabel="Train";
			GameText.stoneTrainSuccessMsg="Stone train successful, you get";
			GameText.transformHintLines=new String[] {"Just transfer same type equipment"," or higher.","Will lock fitted after transformation.."};
			GameText.stoneTrainFailMsg="failure, you get";
			GameText.messageSentMsg="Message sent, please wait for confirmation.";
			GameText.messageFailMsg="Can not send message. Please check you balance or restart the game.";
			GameText.sendingCoinsLabel="Sending Coins";
			GameText.startLabel="Start";
			GameText.chooseStonesMsg="Choose at least 2 stones or more";
			GameText.chooseSplitEquipMsg="Choose the equipment that you want to split the Stone";
			GameText.chooseExchangeMsg="Choose item and coins to exchange";
			GameText.moveToLuggageMsg="Move to luggage to choose";
			GameText.changeLabel="Change";
			GameText.cellLabel="Cell";
			GameText.cellsLabel="Cells";
			GameText.keyQLabels=new String[] {"Key Q","Key W","Key E"};
			GameText.key789Labels=new String[] {"Key 7","Key 8","Key 9"};
			// Two rows of four, matching the first set's shape.
			GameText.hairStyles=new String[][] {{"tomboy","with brooch","pony tail","curly"},{"head band","afro","samurai","spike"}};
			// Six tabs in the same order as the first set.
			GameText.mainTabs=new String[] {"Inventory","Skill","Potential","Info","Equipment","Mounts"};
			GameText.costumeShopTabs=new String[] {"Costume shop","Inventory"};
			GameText.capTabs=new String[] {"Cap","Inventory"};
			GameText.clothTabs=new String[] {"Cloth","Inventory"};
			GameText.glovesTabs=new String[] {"Gloves","Inventory"};
			GameText.pantsTabs=new String[] {"Pants","Inventory"};
			GameText.shoesTabs=new String[] {"Shoes","Inventory"};
			GameText.necklaceTabs=new String[] {"Necklace","Inventory"};
			GameText.ringTabs=new String[] {"Ring","Inventory"};
			GameText.gemsTabs=new String[] {"Gems","Inventory"};
			GameText.charmsTabs=new String[] {"Charms","Inventory"};
			GameText.weaponsTabs=new String[] {"Weapons","Inventory"};
			GameText.medicineTabs=new String[] {"Medicine","Inventory"};
			GameText.medicineTabs2=new String[] {"Medicine","Inventory"};
			GameText.foodTabs=new String[] {"Food","Inventory"};
			GameText.foodTabs2=new String[] {"Food","Inventory"};
			GameText.upgradeTabs=new String[] {"Upgrade","Inventory"};
			GameText.standTabs=new String[] {"Stand","Inventory"};
			GameText.transferTabs=new String[] {"Transfer","Inventory"};
			GameText.trainingStoneTabs=new String[] {"Training Stone","Inventory"};
			GameText.inventoryTabs=new String[] {"Box","Inventory"};
			GameText.shopTabs=new String[] {"Shop","Book Store","Fashion Store","Clan Store"};
			GameText.treasureTabs=new String[] {"Treasure"};
			GameText.splitStoneTabs=new String[] {"Split Stone","Inventory"};
			GameText.tradeTabs=new String[] {"Trade","Inventory"};
			GameText.upgradeEssenceTabs=new String[] {"Upgrade essence","Inventory"};
			GameText.addAttributesTabs=new String[] {"Add attributes","Inventory"};
			GameText.enhanceTabs=new String[] {"Enhance equipment","Inventory"};
			GameText.socketingTabs=new String[] {"Socketing","Inventory"};
			GameText.levelingGemTabs=new String[] {"Leveling gem","Inventory"};
			GameText.gemRoastingTabs=new String[] {"Gem Roasting","Inventory"};
			GameText.extractGemTabs=new String[] {"Extract gem","Inventory"};
			GameText.completedQuestTabs=new String[] {"Completed quest","Inventory"};
			GameText.pickupTabs=new String[] {"Pickup","Inventory"};
			final String[] tabs13={"Del","Inventory"};
			GameText.deleteItemLabel="Delete";
			GameText.addLabel="Add";
			GameText.gemDecreaseHint="I will help decrease bad options of this gem.";
			GameText.gemExtractHint="I will help you extract gem from this item.";
			// Three "- " lines with the stone range in the third.
			GameText.gemHintLines=new String[] {"- Use kin incase not enough coin","- Move to inventory to choose stone","- Amount of stones from 2 to 24"};
			GameText.upgradeHintLines=new String[] {"- Use coin incase not enough kin","- Upgrading need Gold bar","- Choose Equiptment and stone only","Your equipment has reached max level"};
			GameText.socketHintLines=new String[] {"- Use coin incase not enough kin","- Choose Equiptment and Gem"};
			GameText.lockTransferLabel="Lock Transfer";
			GameText.trainStoneLevelLabel="- Train Stone to level";
			// One '#' per template, where the amount goes.
			GameText.needKinLabel="- Need: # kin";
			GameText.needGoldBarLabel="- Need: # Gold bars";
			GameText.needCoinsLabel="- Need: # coins";
			GameText.successChanceLabel="- Percentage of success.";
			GameText.successPrefix="(success ";
			GameText.addLabelShort="Add";
			GameText.experienceLabel="Experience";
			GameText.lockedLabel="Locked";
			GameText.killedLabel="Killed";
			GameText.arrestBeastLabel="Arrest Beast";
			GameText.killEliteLabel="Kill Elitez";
			GameText.killChiefLabel="Kill Chief";
			GameText.protectChildLabel="Protect the child";
			GameText.noLockLabel="No lock";
			GameText.expiresLabel="Expires";
			GameText.sellPriceKinLabel="Price: # kin";
			GameText.buyPriceCoinsLabel="Price: # coins";
			GameText.buyPriceClanCoinsLabel="Price: # clan coins";
			GameText.buyPriceKinLabel="Price: # kin";
			GameText.buyPriceGoldBarLabel="Price: # gold bars";
			GameText.goldBarLabel="Gold bar";
			GameText.notOwnedLabel="Do not have";
			GameText.nextLevelLabel="Next level: level #";
			GameText.currentLevelLabel="Current level: level #";
			GameText.maximumLevelLabel="Maximum level";
			GameText.reachedMaxLevelMsg="Reached maximum level";
			GameText.requireLevelLabel="Require: level";
			GameText.classLabel="Class: ";
			GameText.questTypes=new String[] {"Main quest","Sub quest"};
			GameText.questLabel="Quest";
			GameText.obtainQuestAtLabel="Obtain quest at";
			GameText.whiteSideLabel="White Side";
			GameText.blackSideLabel="Black Side";
			GameText.neutralLabel="Neutral";
			GameText.teamLabel="team";
			GameText.findTeamLabel="Find team";
			GameText.currentAggressiveMsg="Your current aggressive points are ";
			GameText.friendTypes=new String[] {"Friends","Hostile"};
			GameText.noFriendsMsg="You are not friends with anyone";
			GameText.waitingConfirmMsg="waiting confirmation";
			GameText.addedYouMsg="added you to friends list";
			GameText.youHaveAddedMsg="You have added";
			GameText.toTheListMsg="to the list";
			GameText.youAndMsg="You and";
			// Twenty entries aligned with the first set.
			GameText.menuItems=new String[] {"store","Myself","Map","General","Exit","Jewellery","Feature",
					"Pharmaceutical Key","Pharmacy","Grocery Key","Grocery","Strengthen","Training",
					"Training key","Inventory","Split Equipment","Area","Trade","Message","Select Character"};
			GameText.supportTypes=new String[] {"Passive Support","Active use","Active use","Active use","Active use"};
			// Twenty labels with an empty entry at index 4, as in the first set.
			GameText.characterInfoLabels=new String[] {"Character: ","Agressive: ","Level: ","Class: ","",
					"HP:","MP: ","Speed: ","Attack: ","Anti Fire: ","Anti Ice: ","Anti Wind: ",
					"Reduce Pain: ","Accurate point:","Dodge ability: ","Critical: ",
					"Close combat strike back: ","Anti chakra: ","Anti chakra back: ","Action points: "};
			GameText.timesSuffix=" times";
			GameText.rankNames=new String[] {"Scholar","Genin","Chunin","Jounin","Kage"};
			GameText.fameLabels=new String[] {"Action point: ","Weapon Fame: ","Necklace Fame: ","Ring Fame: ","Gems Fame: ","Charm Fame: ",
					"Hat Fame: ","Cloth Fame: ","Gloves Fame: ","Pants Fame: ","Shoes Fame: ","Accomplish daily quest: ",
					"Arrest Beast: ","Read the basic potential book: ","Read the basic skill book: ","Clan: ","Cave time left: ","Star Fame: ","Wind Thunder Mooncake: ","Ice Fire Mooncake: "};
			GameText.creationLabels=new String[] {"Name: ","Gender: ","Hair: "};
			GameText.genderNames=new String[] {"Female","Male"};
			GameText.statNames=new String[] {"Strength","Dexterity","Constitution","Chakra"};
			GameText.notKilledMsg="You were not killed by anyone.";
			GameText.wonMsg="You won #.";
			GameText.lostMsg="You lost #.";
			GameText.fightOverMsg="Your fight match between you and # is over.";
			GameText.monsterRanks=new String[] {"","Elitez","Chief","Beast"};
			GameText.attackedMsg=" try to kill you";
			GameText.potentialPointName="Potential point";
			GameText.skillPointName="Skill point";
			GameText.notEnoughMpMsg="Not enough MP to use";
			GameText.onlyUnlockedMsg="Only select unlocked items";
			GameText.onlyUnlockedNotExpiredMsg="Only select unlocked items that haven't expired";
			GameText.onlyStonesMsg="Just choose Stones to train";
			GameText.onlyStoneEquipInsuranceMsg="Just choose Stone, Equipment and upgrade insurance.";
			GameText.onlyEquipConversionMsg="Just choose Equipment and conversion items.";
			GameText.cannotUpgradeEquipMsg="Can not upgrade";
			GameText.maxUpgradeMsg="Maximum upgrade";
			GameText.onlyUpgradedSplitMsg="Only upgraded item or equipment to split.";
			GameText.tradeFullMsg="Items for Trading are full.";
			GameText.amountFullMsg="Amount is Full.";
			GameText.notEnoughPointsMsg="Not enough points.";
			GameText.enterPointsMsg="Please input added points.";
			GameText.cardInfoMsg="You need to input card information.";
			GameText.cardValueMsg="You need to input card value information.";
			GameText.serialNumberMsg="You need to enter serial number.";
			GameText.topupTimesMsg="You need to enter topup times.";
			GameText.enterNameMsg="You need to enter a name";
			GameText.enterPointsLabel="Enter Points";
			GameText.enterCoinsLabel="Enter Coins";
			GameText.enterQuantityLabel="Enter quantity";
			GameText.usernameLabel="Username";
			GameText.coinLabel="Coin";
			GameText.kinLabel="Kin";
			GameText.goldBarShortLabel="Gold bar";
			GameText.putInInventoryLabel="Put in inventory";
			GameText.dismissConfirmMsg="Do you really want to dismissed this one?";
			GameText.expelConfirmMsg="Expulsion of members will reduce Clan budgets (see details in Kanata NPC). Do you want to dismiss them?";
			GameText.leaveClanConfirmMsg="Leaving clan will reduce your coins (see Kanata for details.)  Are you sure you want to leave?";
			GameText.useLockConfirmMsg="After using this item, it will be locked. Do you want to use it?";
			GameText.sellConfirmMsg="Sold items can not be recovered. Do you want to sell this item?";
			// Twenty-four rows; some have an empty second piece, like the first set.
			GameText.equipmentNameParts=new String[][] {
				{"cap"},{"wea","pon"},{"cloth"},{"neck","lace"},{"glo","ves"},{"ring"},{"pants"},{"gems"},{"shoes"},{"charm"},{"pet"},{"mask"},
				{"ninja","yoroi"},{"clan","item"},{"Emp","ty"},{"Ancient","Book"},{"Ar","mor"},{"Sad","dle"},{"Tas","sels"},{"Coro","net"},
				{"Eng","ine"},{"Sat","nav"},{"ECU",""},{"N20",""}};
			GameText.schoolNames=new String[] {"Not a student","School: Hirosaki","School: Ookaza","School: Haruna"};
			GameText.attributeNames=new String[] {"","Attribute: Fire","Attribute: Water","Attribute: Wind","","",""};
			GameText.youGotLabel="You got";
			GameText.noGoldBarAmountMsg="You have not entered the amount of gold bars.";
			GameText.cannotSellUpgradedMsg="Can not sell upgraded equipment.";
			GameText.notEnoughCoinsMoveMsg="You don't have enough coins to move.";
			GameText.notEnoughCoinsStoreMsg="You don't have enough coins to store.";
			GameText.notEnoughCoinsWithdrawMsg="You don't have enough coins to withdraw.";
			GameText.notEnoughGoldBarSellMsg="You don't have enough gold bars to sell.";
			// The same four result positions as the first set.
			GameText.upgradeResultMsgs=new String[] {"Success,  equipped with level up ","failed, return level of equipment","equipment upgraded maximum","equipment level"};
			GameText.socketResultMsgs=new String[] {"Success socketing","Socketing has failed"};
			GameText.monthLabel="month";
			GameText.weekLabel="week";
			GameText.dayLabel="day";
			GameText.hourLabel="hour";
			GameText.secondLabel="second";
			GameText.minuteLabel="minute";
			GameText.targetCountLabel="Number of target";
			GameText.rangeLabel="Range";
			GameText.mpCostLabel="MP cost";
			GameText.cooldownLabel="Cool down time";
			GameText.twoStonesMsg="You need at least two stones to train.";
			GameText.genderMismatchMsg="Gender does not match";
			GameText.noOtherPlayerMsg="Don't have any one else";
			GameText.levelTooLowMsg="Your level is too low";
			GameText.stoneMaxMsg="Stone has reached the maximum level";
			GameText.stoneBlockedConfirmMsg="Your stones after leveling will be blocked. Would you like to continue?";
			GameText.notEnoughCoinsStoneMsg="You don't have enough coins to level stone";
			GameText.notEnoughGoldBarEquipMsg="You don't have enough gold bars to upgrade equipment";
			GameText.notEnoughCoinsEquipMsg="You don't have enough coins to upgrade equipment";
			GameText.wasteStonesConfirmMsg="Many training stones will be wasted. Are you sure you want to upgrade";
			GameText.upgradeLockConfirmMsg="After upgrade this item will be locked. Do you want to continue?";
			GameText.cannotSplitUnupgradedMsg="Can not split the unupgraded item.";
			GameText.luggageFullMsg="Your luggage doesn't have enough space.";
			GameText.splitConfirmMsg="Do you really want to split this item?";
			GameText.convertConfirmMsg="Do you really want to convert?";
			GameText.tradeInviteMsg="Welcome to trading. Do you want to trade?";
			GameText.clanInviteMsg="Welcome to the clan. Do you want to join Clan '#' ?";
			GameText.clanJoinRequestMsg="Do you want to join this clan?";
			GameText.fightInviteMsg="wants to fight with you. Do you accept?";
			GameText.arenaInviteMsg="wants to challenge you in the battle arena. Do you agree?";
			GameText.partyInviteMsg="invite you to Party. Do you want to join?";
			GameText.partyRequestMsg="ask you to join their Party. Do you accept?";
			GameText.convertSuccessMsg="Convert successful.";
			GameText.genderNamesLong=new String[] {"Gender: Female","Gender: Male"};
			GameText.areaLabel="Area";
			GameText.populationLabel="Population";
			GameText.partyLabel="Party";
			GameText.noPartyMsg="At this moment, you have not joined any Party.";
			GameText.timesLabel="times";
			GameText.clanTabs=new String[] {"Info","Member","Warehouse","Statistic","Guardian"};
			GameText.clanInfoLabels=new String[] {"Clan: ","Clanmaster: ","Member: ","Level: ","Experience: ","Budget: ",
					"Establish: ","Donation: ","Maintenance fee: ","Upgrade fee: ",
					"Enter the Territory of Clan: remain ","Week donation: ","Use Clan card mark: remain "};
			GameText.clanLogMessages=new String[] {"Coins at","Establish clan, budget has","expulsion, budget decrease",
					"clan contribution, budget increase","withdraw clan budget, budget decrease",
					"Fee for maintain clan, budget decrease","upgrade clan, budget decrease"};
			GameText.notClanMemberMsg="You are not a member of any clan";
			GameText.sendToMemberLabel="Send to Clan Member";
			// Five rows; the village row has eight entries with the generic word first.
			GameText.territoryNames=new String[][] {{"Hirosaki School"},{"Haruna School"},{"Ookaza School"},
				{"Village","Kojin village","Sanzu village","Tone village","Fish Village","Chakumi Village","Echigo Village","Oshin Village"},{"Area"}};
			GameText.equipmentKinds=new String[] {"Cap","Weapon","Cloth","Necklace","Gloves","Ring","Pants","Gems","Shoes","Charm"};
			GameText.activeTypes=new String[] {"Active hidden","Active level"};
			GameText.elementNames=new String[] {"","Fire","Water","Wind"};
			// The third entry has text here but is empty in the first set.
			GameText.characterSlotLabels=new String[] {"Character","Level","Jewellery"};
			GameText.noSpecialSkillMsg="You do not have any special skills.";
			GameText.noSpecialWeaponMsg="You do not have any special weapons. Go to Menu/Status/Equipment to check";
			GameText.lockedItemMsg="This item was locked.";
			GameText.itemsAccessoriesMsg="Items, accessories and stones";
			GameText.priceCoinLabel="price (coin)";
			GameText.priceKinDisplayLabel="price (kin)";
			GameText.hungryMsg="You are hungry, eat some more";
			GameText.levelTooLowItemMsg="You level is too low to use this item";
			GameText.outOfMpMsg="Out off MP";
			GameText.outOfHpMsg="Out off HP";
			// Thirteen labels, matching the first set's count.
			GameText.playerActionLabels=new String[] {"Trade","Fight","Berserker","Add friend","Invite to Party","Recover","Check info","Private chat","Invite to clan","Request to join clan","Block request to joint clan","Auto recover", "Cấm Chat"};
			GameText.inAreaMsg="You are in ";
			GameText.questHintParts=new String[] {"Let's find"," at "," to get the quest.","You have finished all quests this version, please wait for the next version."};
			GameText.reviveOptions=new String[] {"Exhausted","Starring","Come back","Revive now (1 Gold bar)"};
			GameText.classQuestMsg="After joining a class, you can receive any quest from the principal.";
			GameText.createTeamLabel="Create team";
			GameText.leaveTeamLabel="Leave team";
			GameText.teamLeaderLabel="Teamleader";
			GameText.lockTeamLabel="Lock team";
			GameText.unlockTeamLabel="Unlock team";
			GameText.askJoinPartyLabel="Ask to join party.";
			GameText.refreshLabel="Refresh";
			GameText.noTeamMsg="You are not a member of any team.";
			GameText.emptyInfoMsg="Empty information.";
			GameText.cannotFindPartyMsg="Cannot find any Party now.";
			GameText.pkModes=new String[] {"PK normal","PK team","PK clan","PK Berserker"};
			GameText.partyMenuItems=new String[] {"PK status","Friend","Enemy","Party","Find party","Clan","Protect account","Auto","Sell Shinwa","Upgrade essence","Enhance equipment","Add attributes"};
			GameText.partyTabs=new String[] {"Map","Quest","Clan"};
			GameText.clanRanks=new String[] {"Clan Master","Chief Elder","Elder","Elite","Member"};
			// Four tags for five ranks; index 4 of clanRanks has no tag.
			GameText.clanRankTags=new String[] {"(CM)","(CE)","(ED)","(EL)"};
			GameText.clanActions=new String[] {"Online only","Left","Notice "," Contribute "," Withdraw funds "," Upgrade "," Invite to territory ","Invite to clan war","Unlock"};
			GameText.sortByWeekMsg="Sort by dedicating week";
			GameText.memberActions=new String[] {"Expulsion","Transfer","Make friend"};
			GameText.promotedMsg=" You are promoted to team leader.";
			GameText.kickedMsg="You were kicked off of team.";
			GameText.inviteTeamLabel="Invite to team";
			GameText.addMemberLabel="Add";
			GameText.inappropriateWeaponMsg="Inappropriated Weapons.";
			GameText.deleteFriendConfirmMsg="Do you want to delete this person from your friend list?";
			GameText.schoolUpgradeHint=new String[] {"Go to school to upgrade your marks."};
			GameText.statHints=new String[] {"Strength = Attack","Dexterity = dodge, accurate","Constitution = HP","Chakra = MP"};
			GameText.statHints2=new String[] {"No need to upgrade strength","Dexterity = dodge, accurate","Constitution = HP","Chakra = Attack, MP"};
			GameText.closeTabMsg="Close current tab.";
			GameText.publicChatInfo=new String[] {"Public chat","You can chat with people around you here."};
			GameText.partyChatInfo=new String[] {"Same party","You can chat with your Party member here."};
			GameText.globalChatInfo=new String[] {"Global chat","You will lose 5 Gold Bars for each use.","This message will broadcast to everybody.","Your account will automatically be locked if you attempt to advestise any wap website, or use profanity."};
			GameText.clanChatInfo=new String[] {"Clan","Yon can chat with Clanmates in this place"};
			GameText.blockGlobalLabel="Block global chat: ";
			GameText.blockPrivateLabel="Block private chat: ";
			GameText.appointLabel="Appoint";
			GameText.dismissLabel="Dismiss";
			GameText.expulsionLabel="Expulsion";
			GameText.passwordLengthMsg="Maximum 6 digits.";
			GameText.protectedNumberOnlyMsg="Just allow number digit for protected password.";
			GameText.protectedNoZeroMsg="Protected password can not start with number 0.";
			GameText.wrongProtectedPasswordMsg="Wrong password.";
			GameText.teleportCardMsg="To use this function, you have to have Multi Teleport Card.";
			GameText.activateCostMsg="To activate this function, you have to pay 10.000 kin. Do you want to activate?";
			GameText.enterProtectedPasswordLabel="Password";
			GameText.enterPhoneLabel="input the mobile number that you want to register";
			GameText.phoneNotEnteredMsg="You did not input the number that you used to register this game before.";
			GameText.forgotPasswordPhoneMsg="To get the password for account '#'. You must use the phone number used to register this account.";
			GameText.changePasswordLabel="Change pass";
			GameText.cancelProtectionLabel="Cancel protection";
			GameText.oldPasswordLabel="Old password";
			GameText.newPasswordLabel="New password";
			GameText.learnedMsg="You have learned ";
			GameText.enterMessageLabel="Input your message content";
			GameText.enterWithdrawAmountLabel="Input the amount of coin to withdraw";
			GameText.enterDonateAmountMsg="Input the coin amount to donate to the Clan.";
			GameText.enterCardTypeMsg="Input type of card and value";
			GameText.enterSerialTimeMsg="Input serie number and time of charging.";
			GameText.enterSplitAmountMsg="Input amount of split time.";
			GameText.valueLabel="Value";
			GameText.cardTypeLabel="Type of card";
			GameText.serialNumberLabel="Seri number";
			GameText.chargingTimeLabel="Time of charging";
			GameText.blockMessageLabel="Block message";
			GameText.reportBugLabel="Submit this bug to Admin.";
			GameText.assignKeyOptions=new String[] {"Assign key","Assign to 5 key"};
			GameText.sendSuccessMsg="Send message success.";
			GameText.congratsMsg="Congratulations! your choice is correct.";
			GameText.cannotSendMsg="Can not send message.";
			GameText.sendFailureMsg="Send failure.";
			GameText.notEnoughCoinContributeMsg="Not enough coin to contribute";
			GameText.invalidSplitMsg="The amount to split is invalid.";
			GameText.invalidValueMsg="invalid input value.";
			GameText.cancelProtectConfirmMsg="Do you want to cancel Protect account function?";
			GameText.sortByPriceLabel="Sort by price";
			GameText.sortByLevelLabel="Sort by level";
			GameText.sortByNameLabel="Sort by name";
			GameText.sentForTradeMsg="Item is sent for trading";
			GameText.tradingFeeMsg="Trading fee is 5.000 coin";
			GameText.sellConfirmWithPriceMsg="Do you want to sell item with # coins ?";
			GameText.buyConfirmWithPriceMsg="Do you want to buy item with # coins ?";
			GameText.sellerLabel="Seller";
			GameText.remainLabel="remain";
			GameText.aFewLabel="a few";
			GameText.secondsLabel="seconds";
			GameText.itemCategories=new String[] {"Stone","Cap","Weapon","Cloth","Necklace","Gloves","Rings","Pants","Gems","Shoes","Charms","Miscellaneous"};
			GameText.taxMsg="pay 1% of value as tax";
			GameText.announcementLabel="Announcement";
			GameText.inviteFriendsLabel="Invite friends";
			GameText.flipLabel="Choose card";
			GameText.flipRemainingLabel="Flip remaining: ";
			GameText.challengeClanMsg="Challenges you and your clan. Do you agree ?";
			GameText.maxOptionsLabel="Max options";
			GameText.inviteThisPersonLabel="Invite this person";
			GameText.inviteAllLabel="Invite all";
			GameText.clanWarInviteMsg="'#' invites you to join the clan war. Do you want to join?";
			GameText.enterMemberNameMsg="Input member's name";
			// Five rows in the same {requirement, cost} layout as the first set.
			GameText.clanOpenCosts=new String[][] {
				{"Requirement: Clan level 5","Cost to Open: 1.000.000 clan coins."},
				{"Requirement: Clan level 10.","Cost to Open: 5.000.000 clan coins."},
				{"Requirement: Clan level 15.","Cost to Open: 10.000.000 clan coins."},
				{"Requirement: Clan level 20.","Cost to Open: 20.000.000 clan coins."},
				{"Requirement: Clan level 25.","Cost to Open: 30.000.000 clan coins."}
			};
			// Thirty-six labels, aligned by position with the first set's list.
			GameText.autoOptions=new String[] {"HP: ","MP: ","Using food level: ","Always using skill to support",
				"Dùng khiên mana","Dùng đốt quái","Dùng phân thân",
				"Pick up Kins","Pick up Hp, MP","Pick up Material","Luyện đá Max","Nhặt Trang Bị","Nhặt Trang Bị Lạ","Nhặt VP Nhiệm Vụ","Nhặt VP Sự Kiện",
				"Nhặt All","Nhặt SVC","Not picked up",
				"Auto TTT","AutoTTC","ReMap","Tàn sát map trống","Auto Mua Thức Ăn","TS khi hết MP","Auto Reconnect","Next Map Null Boss","Săn TATL","Hit Normal","Hit Elitez","Hit Chief","Cộng tiềm năng","Cộng kĩ năng","Đánh theo nhóm","Né PK","Auto CL","Auto Buy CL"};
			GameText.changeValueHintKeys="Use button < and > to change value";
			GameText.changeValueHintTouch="Touch to change value";
			GameText.healTooFarMsg="Distance is very far, Can not heal another people";
			// The same 10 to 90 range as the first set, stated without the padding spaces.
			GameText.percentHintMsg="Percent value is from 10 to 90";
			GameText.levelTiersA=new String[] {"Level 1","Level 10","Level 20","Level 30","Level 40","Level 50","Level 60","Level 70"};
			GameText.levelTiersB=new String[] {"Level 1","Level 2","Level 3","Level 4","Level 5","Level 6","Level 7","Level 8","Level 9","Level 10","Level 11","Level 12"};
			GameText.accountProtectedMsg="Account required password, input password to unlock.";
			GameText.vitalityLabel="Vitality";
			GameText.mountNameLabel="Name of mounts";
			GameText.upgradeEssenceHint=new String[] {"Upgrade essence by using 9 essences","of the same kind or 3 common essences","and stone level 11 or 3 rare essences and stone level 12."};
			GameText.essenceHint1="Only common essence and rare essence";
			GameText.essenceHint2="Only stone and essence to upgrade essence";
			GameText.essenceHint3="Just only 1 stone to upgrade";
			GameText.essenceHint4="Need to use 3 rare essences and stone level 12 or 3 common essences and stone level 11";
			GameText.essenceHint5="Have to use stone level 11 and 12";
			GameText.essenceHint6="Have to use essences of the same kind";
			GameText.essenceHint7="Have to has 3 essences to Upgrade";
			GameText.essenceHint8="Essences are excessive";
			GameText.enhanceNotAllowedMsg="This equipment can not Enhance";
			GameText.notEnoughMaterialMsg="Not enough material";
			GameText.enhanceNotAvailableMsg="This function is not available for this equipment";
			GameText.saveCandyLabel="Save candy";
			GameText.enhanceLevelLabel="Enhance level";
			GameText.engineLabel="Engine";
			GameText.fuelLabel="Fuel";
			GameText.giveCandyLabel="Give candy";
			// Four grades, in the same order as the first set.
			GameText.essenceTypes=new String[] {"essence","basic essences","common essences","rare essences"};
			// Last assignment of the English set. After it the method returns, with every field
			// listed in this branch holding English text.
			GameText.enhancedMaxMsg="Equipment enhanced to max level already";
		}
	}
}
