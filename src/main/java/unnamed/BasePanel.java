package unnamed;

public abstract class BasePanel
{
    public nameBN firstButton;
    public nameBN secondButton;
    public nameBN thirdButton;

    /**
     * Undoes the current translation and resets the clip to the full screen before drawing the
     * background and the three buttons.
     */
    public void paint(final nameEY nameEY)
    {
        nameEY.gameAA(-nameEY.gameAA(), -nameEY.gameAB());
        nameEY.gameAD(0, 0, main.nameAA.gameBA, main.nameAA.gameBB);
        nameDQ.gameAA(nameEY);
        nameDQ.gameAA(nameEY, this.firstButton, this.secondButton, this.thirdButton);
    }

    /**
     * Each pair of codes sets the same slot in both gameAL and gameAK: -39/-2 set 8, -38/-1 set 2,
     * -22/-7 set 13, -21/-6 set 12, and -5/10 set 5. Other codes are ignored.
     */
    public void gameAA(final int number)
    {
        switch (number)
        {
            case -39:
            case -2:
            {
                main.nameAA.gameAL[8] = true;
                main.nameAA.gameAK[8] = true;
            }
            break;
            case -38:
            case -1:
            {
                main.nameAA.gameAL[2] = true;
                main.nameAA.gameAK[2] = true;
            }
            break;
            case -22:
            case -7:
            {
                main.nameAA.gameAL[13] = true;
                main.nameAA.gameAK[13] = true;
            }
            break;
            case -21:
            case -6:
            {
                main.nameAA.gameAL[12] = true;
                main.nameAA.gameAK[12] = true;
            }
            break;
            case -5:
            case 10:
            {
                main.nameAA.gameAL[5] = true;
                main.nameAA.gameAK[5] = true;
            }
            break;
        }
    }

    /**
     * Checked in order second, first, third. Each fires on its slot (5, 12, 13) or on
     * nameCQ.gameAA, and clears that slot plus gameAN and gameAO beforehand so one press is not
     * handled again.
     */
    public void gameAA()
    {
        if (this.secondButton != null && (main.nameAA.gameAK[5] || nameCQ.gameAA(this.secondButton)))
        {
            main.nameAA.gameAK[5] = false;
            main.nameAA.gameAN = false;
            nameCQ.gameHE = -1;
            main.nameAA.gameAO = false;
            if (this.secondButton != null)
            {
                this.secondButton.gameAA();
            }
            nameCQ.gameHE = -1;
        }
        if (this.firstButton != null && (main.nameAA.gameAK[12] || nameCQ.gameAA(this.firstButton)))
        {
            main.nameAA.gameAK[12] = false;
            main.nameAA.gameAN = false;
            nameCQ.gameHE = -1;
            main.nameAA.gameAO = false;
            if (this.firstButton != null)
            {
                this.firstButton.gameAA();
            }
            nameCQ.gameHE = -1;
        }
        if (this.thirdButton != null && (main.nameAA.gameAK[13] || nameCQ.gameAA(this.thirdButton)))
        {
            main.nameAA.gameAK[13] = false;
            main.nameAA.gameAN = false;
            main.nameAA.gameAO = false;
            nameCQ.gameHE = -1;
            if (this.thirdButton != null)
            {
                this.thirdButton.gameAA();
            }
            nameCQ.gameHE = -1;
        }
        main.nameAA.gameAJ();
        main.nameAA.gameAK();
    }
}
