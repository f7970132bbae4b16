package unnamed;

final class LoadTask implements Runnable
{
    private final int index;

    LoadTask(final int index)
    {
        this.index = index;
    }

    @Override
    public final void run()
    {
        // A failed load is only printed. The cleanup below and the gameAE reset still run.
        try
        {
            nameAV.gameAK(this.index);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        System.gc();
        if (ServerConnection.getInstance().connected)
        {
            nameBB.gameAM().gameAB();
        }
        main.MainCanvas.closeDialog();
        main.MainCanvas.isLoading = false;
    }
}
