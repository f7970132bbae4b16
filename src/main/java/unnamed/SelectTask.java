package unnamed;

/**
 * Takes a map exit by index on its own thread, clamping the index into range first, then shows the
 * game screen if still connected and clears the loading state.
 */
final class SelectTask implements Runnable {
    private final int exitIndex;
    SelectTask(int exitIndex) {
        this.exitIndex = exitIndex;
    }
    public final void run() {
        try {
            int safeIndex;
            if ((safeIndex = this.exitIndex) < 0) {
                safeIndex = 0;
            }
            // Out-of-range indexes clamp to the nearest end: with three exits, index 5 becomes 2
            // and index -1 becomes 0.
            if (safeIndex >= GameMap.exitAreas.size()) {
                safeIndex = GameMap.exitAreas.size() - 1;
            }

            GameMap.takeExit(safeIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.gc();
        if(ServerConnection.getInstance().connected) GameScreen.getInstance().show();
        main.MainCanvas.closeDialog();
        main.MainCanvas.isLoading = false;
    }
}
