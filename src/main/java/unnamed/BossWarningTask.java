/*
 * Moves the character toward a roaming legendary monster when an alert announces one. step does
 * nothing, so all the work happens in onAlert. It checks the warning prefix, then picks a map id
 * from the chapter band and the place name found in the text. A positive id starts a GoToMapTask.
 */
package unnamed;

public final class BossWarningTask extends BotTask {

	private int chapter;

	public BossWarningTask(int chapter) {
		this.chapter = chapter;
	}
	
	protected final void step() { }
	
	public final void onAlert(String msg) {
		// Messages without this exact prefix are ignored, so other alerts never trigger travel.
		if ( !msg.startsWith("Watch out!  Reports warn Legendary Monsters are roaming the") )
			return;
			
		// -1 means no match. Only a positive id leads to a new task.
		int mapId = -1;
		
		// Each chapter band checks only its own places, and a later match in a band overwrites an
		// earlier one. For example, chapter 45 with "Ito Cliff" yields 15. Chapters below 40 and
		// from 80 to 89 have no band, so they never travel.
		if (chapter >= 40 && chapter < 50) {
			// The test is > 0, so a name at position 0 would not count. The prefix always sits
			// there.
			if (msg.indexOf("Hebi island") > 0)
				mapId = 34;
			if (msg.indexOf("Meiro cave") > 0)
				mapId = 35;
			if (msg.indexOf("Kappa forest") > 0)
				mapId = 52;
			if (msg.indexOf("Aokigahara forest") > 0)
				mapId = 14;
			if (msg.indexOf("Ito Cliff") > 0)
				mapId = 15;			
			if (msg.indexOf("Anzen mountain") > 0)
				mapId = 68;
			if (msg.indexOf("Taira valley") > 0)
				mapId = 16;
		}
		
		if (chapter >= 50 && chapter < 60) {
			if (msg.indexOf("Ontake mountain") > 0)
				mapId = 67;
			// The same place and id appear in the 40s band, so both bands reach map 68.
			if (msg.indexOf("Anzen mountain") > 0)
				mapId = 68;
			if (msg.indexOf("Okama peak") > 0)
				mapId = 44;
		}
		
		if (chapter >= 60 && chapter < 70) {
			if (msg.indexOf("Akai Red Stone area") > 0)
				mapId = 41;
			if (msg.indexOf("Hone peak") > 0)
				mapId = 59;
			if (msg.indexOf("Ichidai peak") > 0)
				mapId = 24;
			if (msg.indexOf("Kurai mountain cave") > 0)
				mapId = 45;
		}
		
		if (chapter >= 70 && chapter < 80) {
			if (msg.indexOf("Orochi Temple") > 0)
				mapId = 19;
			if (msg.indexOf("Kisei field") > 0)
				mapId = 36;
			if (msg.indexOf("Harumoto temple") > 0)
				mapId = 54;
		}
		
		if (chapter >= 90 && chapter < 100) {
			if (msg.indexOf("Mountain of Horrors") > 0)
				mapId = 141;
		}
		
		if (chapter >= 100 && chapter < 110) {
			if (msg.indexOf("Island of skeletons") > 0)
				mapId = 142;
		}
		
		if (chapter >= 110) {
			if (msg.indexOf("Death Bridge") > 0)
				mapId = 143;
		}
			
		if (mapId > 0)
			BotRunner.startTask(new GoToMapTask(mapId));
	}


	public final String toString() {
		// The label carries the chapter it watches for.
		return "Chờ boss " + chapter;
	}
}
