package unnamed;

/**
 * The popup list of commands shown over the screen while gameAA is set. gameAC is the chosen
 * row: up/down move it, fire/left soft key fire its command, right soft key closes and keeps the
 * row it had when opened.
 */
public final class nameFE extends nameCQ implements nameAL
{
    public boolean gameAA;
    public nameAX gameAB = new nameAX();
    public int gameAC;
    private int openedAt;

    public final void gameAA(final nameAX list)
    {
        this.gameAB = list;
        this.openedAt = this.gameAC;
        this.gameAC = 0;
        this.gameAA = true;
        this.gameGX = new nameBN(nameFW.gameEY, this, 1, null);
        this.gameGY = new nameBN(main.nameAA.gameAF ? "" : nameFW.gameDF, this, 1, null);
        this.gameHA = new nameBN(nameFW.closeLabel, this, 2, null);
    }

    private int top()
    {
        return main.nameAA.gameBD - this.gameAB.size() * this.gameHB / 2;
    }

    public final void gameAD()
    {
        int size = this.gameAB.size();
        if (this.gameAC < 0 || this.gameAC >= size)
        {
            this.gameAC = 0;
        }
        if (main.nameAA.gameAK[2])
        {
            this.gameAC = (this.gameAC + size - 1) % size;
        }
        else if (main.nameAA.gameAK[8])
        {
            this.gameAC = (this.gameAC + 1) % size;
        }
        if (main.nameAA.gameAO && main.nameAA.gameAB(main.nameAA.gameBC - 70, this.top(), 140, size * this.gameHB))
        {
            this.gameAC = (main.nameAA.gameAQ - this.top()) / this.gameHB;
            this.gameAA(1, null);
            main.nameAA.gameAJ();
        }
        super.gameAD();
    }

    public final void gameAA(final nameEY g)
    {
        int size = this.gameAB.size();
        int y = this.top();
        nameDQ.gameAA(main.nameAA.gameBC - 74, y - 6, 148, size * this.gameHB + 12, g);
        for (int i = 0; i < size; i++)
        {
            if (i == this.gameAC)
            {
                g.gameAA(nameDQ.gameAB);
                g.gameAC(main.nameAA.gameBC - 70, y + i * this.gameHB, 140, this.gameHB);
            }
            nameEX.gameAG.gameAA(g, ((nameBN) this.gameAB.elementAt(i)).gameAA, main.nameAA.gameBC, y + i * this.gameHB + 4, 2);
        }
        super.gameAA(g);
    }

    public final void gameAA(final int id, final Object obj)
    {
        this.gameAA = false;
        if (id == 2)
        {
            this.gameAC = this.openedAt;
        }
        else if (this.gameAC >= 0 && this.gameAC < this.gameAB.size())
        {
            ((nameBN) this.gameAB.elementAt(this.gameAC)).gameAA();
        }
    }
}
