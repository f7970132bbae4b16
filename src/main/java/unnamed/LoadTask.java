package unnamed;

final class LoadTask implements Runnable
{
    private final int mapId;

    LoadTask(final int mapId)
    {
        this.mapId = mapId;
    }

    @Override
    public final void run()
    {
        // A failed load is only printed. The cleanup below and the isLoading reset still run.
        try
        {
            GameMap.travelTo(this.mapId);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        System.gc();
        if (ServerConnection.getInstance().connected)
        {
            GameScreen.getInstance().show();
        }
        main.MainCanvas.closeDialog();
        main.MainCanvas.isLoading = false;
    }
}
