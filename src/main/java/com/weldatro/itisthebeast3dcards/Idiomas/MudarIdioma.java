/*
 * Supplies the game's on-screen text in Portuguese or English, looked up by an integer id from
 * three groups: short messages, menu texts and the rules text. Each group has a dispatcher that
 * compares qualIdioma with "pt" and "en" and hands the id to the table for that language. The two
 * tables of a group use the same ids for the same meaning. The Game reference given to setGm is
 * read only when menu id 5 is requested, because that text is built from game state. An unmatched
 * id or language code yields an empty string, not an error, and a separate info string feeds
 * toString.
 */
package com.weldatro.itisthebeast3dcards.Idiomas;

import com.weldatro.itisthebeast3dcards.Game;

/**
 * Holds the active language code and the game reference. The comparison is case-sensitive, so only
 * exactly "pt" or "en" selects a table; "PT" or "en-US" match neither and every lookup returns "".
 */
public class MudarIdioma {
    /**
     * Read only by menu text id 5. It stays null until setGm is called, so asking for that id
     * earlier throws NullPointerException in either language.
     */
    Game gm;
    /**
     * Language code that all three dispatchers test with qualIdioma.equals(...). Because the field
     * is the receiver of equals, a null code makes the first comparison in any dispatcher throw
     * NullPointerException instead of returning "".
     */
    String qualIdioma;

    /**
     * Takes only the language code. The game reference is not part of construction, so setGm must
     * follow before any text that reads game state is requested.
     */
    public MudarIdioma(String qual) {
        qualIdioma = qual;
    }

    /**
     * Must be called before menu id 5 is requested in either language, since that string is
     * computed from gm at call time.
     */
    public void setGm(Game gm) {
        this.gm = gm;
    }
    /**
     * Returns the stored reference as is, which is null if setGm has not been called.
     */
    public Game getGm() {
        return gm;
    }

    /**
     * <b>Language:</b> returns the message text in the current language
     */
    public String aX_MDIDMTextosMsg(int id) {
        // Empty default that is returned when qualIdioma is neither "pt" nor "en", for example
        // "es".
        String msg = "";
        // The two checks are separate if statements rather than else-if. A string cannot equal
        // both codes, so at most one table is consulted; with a third language added this way, the
        // last matching check would decide.
        if ( qualIdioma.equals("pt") ) {
            msg = aX_MDIDMTextosMsgPt(id);
        }
        if ( qualIdioma.equals("en") ) {
            msg = aX_MDIDMTextosMsgEn(id);
        }
        return msg;
    }

    /**
     * Portuguese message table for ids 0 to 43. Id 1 is a label with two leading line breaks and
     * tabs, meant to have a style name such as id 2 appended after it. Any id outside 0..43,
     * including negatives, falls through every branch and returns "".
     */
    public String aX_MDIDMTextosMsgPt(int id) {
        // Stays "" unless one branch below assigns it.
        String msg = "";
        // Lookup is a linear else-if chain, so the cost grows with the id. For example, id 43 is
        // found only after 43 failed comparisons, and an unknown id tests all 44.
        if (id==0) {
            msg = "Azul...";
        } else if (id==1) {
            // The leading "\n\n\t\t" in the label means the caller's text view must render escapes
            // as line breaks and tabs for the layout to appear.
            msg = "\n\n\t\tEstilo: ";
        } else if (id==2) {
            msg = "Pega-Pega";
        } else if (id==3) {
            msg = "Pega-E-Toma";
        } else if (id==4) {
            msg = "Pega-E-Troca";
        } else if (id==5) {
            msg = "Pega-Troca-E-Toma";


        } else if (id==6) {
            msg = "Pega-E-Salta";
        } else if (id==7) {
            msg = "Pega-Salta-E-Toma";
        } else if (id==8) {
            msg = "Pega-Salta-E-Troca";
        } else if (id==9) {
            msg = "Pega-Salta-Troca-E-Toma";


        } else if (id==10) {
            msg = "Pega-E-Toma2";
        } else if (id==11) {
            msg = "Pega-Troca-E-Toma2";
        } else if (id==12) {
            msg = "Pega-Salta-E-Toma2";
        } else if (id==13) {
            msg = "Pega-Troca-Toma-Salta-E-Toma2";


        } else if (id==14) {
            msg = "Pega-E-Rebate";
        } else if (id==15) {
            msg = "Pega-Rebate-E-Troca";
        } else if (id==16) {
            msg = "Pega-Rebate-E-Salta";
        } else if (id==17) {
            msg = "Pega-Rebate-Toma2-E-Toma";
        } else if (id==18) {
            msg = "Pega-Rebate-Troca-Salta-E-Toma2";


        } else if (id==19) {
            msg = "Pega-E-PassaPega";
        } else if (id==20) {
            msg = "Pega-Rebate-PassaPega-E-Troca";
        } else if (id==21) {
            msg = "Pega-Salta-PassaPega-E-Rebate";
        } else if (id==22) {
            msg = "Pega-Toma-Rebate-Troca-PassaPega-E-Toma2";


        } else if (id==23) {
            msg = "Pega-Salta2-Rebate-Salta-E-PassaPega";
        } else if (id==24) {
            msg = "Pega-Salta2-Troca-PassaPega-Salta-E-Toma2";


        } else if (id==25) {
            msg = "Pega-Muda-PassaPega-Salta2-E-Toma2";
        } else if (id==26) {
            msg = "Pega-Muda-Rebate-Toma2-PassaPega-E-Toma";


        } else if (id==27) {
            msg = "Pega-Muda2-Salta2-PassaPega-Toma-E-Troca";
        } else if (id==28) {
            msg = "Pega-Muda2-Salta-Muda-Rebate-PassaPega-E-Toma2";
        } else if (id==29) {
            msg = "Pega-Muda-Salta-Salta2-Troca-Toma-E-ETPas";
        } else if (id==30) {
            msg = "Pega-Troca-Rebate-Muda2-PassaPega-Salta2-Toma2-E-ETPas";


        } else if (id==31) {
            msg = "Pega-Salta2-PassaPega-Toma2-Troca-Muda-E-ETPre";
        } else if (id==32) {
            msg = "Pega-Salta-Muda-Troca-Rebate-PassaPega-Toma2-E-ETPre";


        } else if (id==33) {
            msg = "Pega-Muda2-Salta2-Rebate-Toma-Troca-E-ETFut";
        } else if (id==34) {
            msg = "Pega-Toma-Salta-Troca-Salta2-Rebate-PassaPega-Muda2-ETFut";
        } else if (id==35) {
            // Ids 35 and 36 return identical text, so a caller gets the same string for either.
            msg = "ETPasFut...\n\n\tAtualização 'Em Breve'...";
        } else if (id==36) {
            msg = "ETPasFut...\n\n\tAtualização 'Em Breve'...";


        } else if (id==37) {
            // Ids 37 to 40 are the four level labels, from Aprendiz to Experiente. The rules text
            // names Entendedor and Experiente as the levels that award coins.
            msg = "Aprendiz";
        } else if (id==38) {
            msg = "Moderado";
        } else if (id==39) {
            msg = "Entendedor";
        } else if (id==40) {
            msg = "Experiente";
        } else if (id==41) {
            msg = "Espere uns segundos";
        } else if (id==42) {
            msg = "Recorde";
        } else if (id==43) {
            // The embedded "\n" splits this message over two lines when displayed.
            msg = "Termine os estilos antes \ndeste pra jogar-lo!";
        }
        return msg;
    }

    /**
     * English message table. It mirrors the Portuguese one id for id, so when an entry is added or
     * changed in one table, the same id must change in the other, or the two languages show
     * different content for one id.
     */
    public String aX_MDIDMTextosMsgEn(int id) {
        String msg = "";
        // Same range as Portuguese, 0 to 43. Ids outside it also return "".
        if (id==0) {
            msg = "Blue...";
        } else if (id==1) {
            msg = "\n\n\t\tStyle: ";
        } else if (id==2) {
            msg = "Get-Get";
        } else if (id==3) {
            msg = "Get-And-Take";
        } else if (id==4) {
            msg = "Get-And-Exchange";
        } else if (id==5) {
            msg = "Get-Exchange-And-Take";


        } else if (id==6) {
            msg = "Get-And-Jump";
        } else if (id==7) {
            msg = "Get-Jump-And-Take";
        } else if (id==8) {
            msg = "Get-Jump-And-Exchange";
        } else if (id==9) {
            msg = "Get-Jump-Exchange-And-Take";


        } else if (id==10) {
            msg = "Get-And-Take2";
        } else if (id==11) {
            msg = "Get-Exchange-And-Take2";
        } else if (id==12) {
            msg = "Get-Jump-And-Take2";
        } else if (id==13) {
            msg = "Get-Exchange-Take-Jump-And-Take2";


        } else if (id==14) {
            msg = "Get-And-Repel";
        } else if (id==15) {
            msg = "Get-Repel-And-Exchange";
        } else if (id==16) {
            msg = "Get-Repel-And-Jump";
        } else if (id==17) {
            msg = "Get-Repel-Take2-And-Take";
        } else if (id==18) {
            msg = "Get-Repel-Exchange-Jump-And-Take2";


        } else if (id==19) {
            msg = "Get-And-PassTake";
        } else if (id==20) {
            msg = "Get-Repel-PassTake-And-Exchange";
        } else if (id==21) {
            msg = "Get-Jump-PassTake-And-Repel";
        } else if (id==22) {
            msg = "Get-Take-Repel-Exchange-PassTake-And-Take2";


        } else if (id==23) {
            msg = "Get-Jump2-Repel-Jump-And-PassTake";
        } else if (id==24) {
            msg = "Get-Jump2-Exchange-PassTake-Jump-And-Take2";


        } else if (id==25) {
            msg = "Get-Change-PassTake-Jump2-And-Take2";
        } else if (id==26) {
            msg = "Get-Change-Repel-Take2-PassTake-And-Take";


        } else if (id==27) {
            msg = "Get-Change2-Jump2-PassTake-Take-And-Exchange";
        } else if (id==28) {
            msg = "Get-Change2-Jump-Change-Repel-PassTake-And-Take2";
        } else if (id==29) {
            msg = "Get-Change-Jump-Jump2-Exchange-Take-And-PasTS";
        } else if (id==30) {
            msg = "Get-Exchange-Repel-Change2-PassTake-Jump2-Take2-And-PasTS";


        } else if (id==31) {
            msg = "Get-Jump2-PassTake-Take2-Exchange-Change-And-PreTS";
        } else if (id==32) {
            msg = "Get-Jump-Change-Exchange-Repel-PassTake-Take2-And-PreTS";


        } else if (id==33) {
            msg = "Get-Change2-Jump2-Repel-Take-Exchange-And-FutTS";
        } else if (id==34) {
            msg = "Get-Take-Jump-Exchange-Jump2-Repel-PassTake-Change2-FutTS";
        } else if (id==35) {
            // Like the Portuguese table, ids 35 and 36 share one text.
            msg = "FutPasTS...\n\n\tUpdate 'Soon'...";
        } else if (id==36) {
            msg = "FutPasTS...\n\n\tUpdate 'Soon'...";


        } else if (id==37) {
            msg = "Apprentice";
        } else if (id==38) {
            msg = "Moderate";
        } else if (id==39) {
            msg = "Knower";
        } else if (id==40) {
            msg = "Experienced";
        } else if (id==41) {
            msg = "Wait some seconds";
        } else if (id==42) {
            msg = "Record";
        } else if (id==43) {
            msg = "End the styles before \nthis to play it!";
        }
        return msg;
    }

    /**
     * Dispatcher for menu texts. It works the same way as the message dispatcher: it returns ""
     * for an unmatched language, otherwise the result of the Pt or En menu table.
     */
    public String aX_MDIDMTextosDeMenu(int id) {
        String msg = "";
        if ( qualIdioma.equals("pt") ) {
            msg = aX_MDIDMTextosDeMenuPt(id);
        }
        if ( qualIdioma.equals("en") ) {
            msg = aX_MDIDMTextosDeMenuEn(id);
        }
        return msg;
    }

    /**
     * Portuguese menu table for ids 0 to 65. Every entry is a fixed literal except id 5, which is
     * built each time from game state. Ids 29 to 63 are the short style descriptions shown beside
     * the style names, and ids past 65 return "".
     */
    public String aX_MDIDMTextosDeMenuPt(int id) {
        String msg = "";
        if (id==0) {
            msg = "Moedas: ";
        } else if (id==1) {
            msg = "Escolha 1 estilo e clique em OK pra jogar";
        } else if (id==2) {
            msg = "Ganhe Moedas ligando a\n INTERNET para jogar grátis.";
        } else if (id==3) {
            msg = "Jogue grátis apenas\nno estilo: Pega-Pega";
        } else if (id==4) {
            // The whitespace before DEBUG and before the next sentence sits inside the literal, so
            // it is part of the text that is displayed.
            msg = "		DEBUG 2D\n\n	Jogue em modo debug clicando\n nos números à esquerda.";
        } else if (id==5) {
            // The number is computed on every call: gm, then getINOb(), then getMe(), then
            // getRb_Estilo(), whose length has 14 subtracted. An array of 35 entries, for example,
            // gives 21. This needs gm set and each getter in the chain to return non-null. A
            // length below 14 would put a negative count in the text.
            msg = "		DEBUG 2D\n\n	Termine "+(gm.getINOb().getMe().getRb_Estilo().length-14)+"\n estilos primeiro!";
        } else if (id==6) {
            // Ids 6 and 7 are the two side names, with spaces between the letters and at both ends
            // as part of the display text.
            msg = " V E R D E ";
        } else if (id==7) {
            msg = " A Z U L ";
        } else if (id==8) {
            msg = "	Jogue no\nPega-Pega ou\nuse 1 moeda\n pra jogar em\noutros estilos";
        } else if (id==9) {
            msg = "Espere alguns segundos";
        } else if (id==10) {
            msg = "	 Comece um novo jogo";
        } else if (id==11) {
            // The literal contains non-ASCII symbols, so the source must be compiled with an
            // encoding that keeps them intact.
            msg = "	 Novo Jogo ( ♡_☆ ) 	";
        } else if (id==12) {
            msg = "Escolha 1 estilo 	(Fechar)";
        } else if (id==13) {
            // Ids 13 and 22 return the same word, so either id can be used for that label.
            msg = "Pontos";
        } else if (id==14) {
            // Ids 14, 17 and 19 are the end-of-game texts for the two winning sides and for a
            // draw. Each ends with blank lines so that text can follow.
            msg = "	 Fim De Jogo\n\n	 V E R D E ganhou\n\n";
        } else if (id==15) {
            // The coin amounts in ids 15 and 16 are part of the literal text. Nothing here
            // computes or awards them.
            msg = " 'Ganhou 3 moedas' ";
        } else if (id==16) {
            msg = " 'Ganhou 4 moedas' ";
        } else if (id==17) {
            msg = "	 Fim De Jogo\n\n	 A Z U L ganhou\n\n";
        } else if (id==18) {
            msg = "moeda";
        } else if (id==19) {
            msg = "	 Fim De Jogo\n\n	 E M P A T E\n\n";
        } else if (id==20) {
            msg = "Começo";
        } else if (id==21) {
            msg = "Recorde";
        } else if (id==22) {
            msg = "Pontos";
        } else if (id==23) {
            msg = "Regras";
        } else if (id==24) {
            msg = "Menu";
        } else if (id==25) {
            msg = "Modo";
        } else if (id==26) {
            msg = "Moedas";
        } else if (id==27) {
            msg = "Dificuldade";
        } else if (id==28) {
            msg = "Estilos De Jogo";
        } else if (id==29) {
            // From here to id 61, each description abbreviates the steps of the style name with
            // the same index offset. For example, menu id 29 describes the style that message id 2
            // names, an offset of 27.
            msg = "Pega pontos apenas";
        } else if (id==30) {
            msg = "Pega pontos e toma a carta";
        } else if (id==31) {
            msg = "Pega pontos e troca de posição";
        } else if (id==32) {
            msg = "Pega, troca e toma carta";
        } else if (id==33) {
            msg = "Pega e salta sobre a carta";
        } else if (id==34) {
            msg = "Pega, salta e toma a carta";
        } else if (id==35) {
            msg = "Pega, salta e troca posição";
        } else if (id==36) {
            msg = "Pega, salta, troca e toma.";
        } else if (id==37) {
            msg = "Toma2 pontua e repete estilos";
        } else if (id==38) {
            msg = "Toma2 pode repetir troca";
        } else if (id==39) {
            msg = "Toma2 pode repetir salta";
        } else if (id==40) {
            msg = "Toma2 repete trc, tm e salta";
        } else if (id==41) {
            msg = "Rebate carta para o outro lado";
        } else if (id==42) {
            msg = "Rebate a carta e troca";
        } else if (id==43) {
            msg = "Rebate a carta e salta";
        } else if (id==44) {
            msg = "Rebate, toma2 e toma";
        } else if (id==45) {
            msg = "Rebate, troca, salta e toma2";
        } else if (id==46) {
            msg = "PassaPega, passa a vez";
        } else if (id==47) {
            msg = "PassaPega, rebate e troca";
        } else if (id==48) {
            msg = "PassaPega, salta e rebate";
        } else if (id==49) {
            msg = "PassaPega, tm, rbt, trc e tm2";
        } else if (id==50) {
            msg = "Salta2, rebate, salta e passa vez";
        } else if (id==51) {
            msg = "Salta2, trc, passa vez, Slt e tm2";
        } else if (id==52) {
            msg = "Muda, passa vez, Slt2 e tm2";
        } else if (id==53) {
            msg = "Muda, rbt, tm2, pss vz e tm";
        } else if (id==54) {
            msg = "Muda2, slt2, pss, tm e trc";
        } else if (id==55) {
            msg = "Muda2, slt, md, rbt, pss e tm2";
        } else if (id==56) {
            msg = "ETPas, md, slt, slt2, trc, tm";
        } else if (id==57) {
            msg = "ETPas, tr, rb, md2, pp, sl2, tm2";
        } else if (id==58) {
            msg = "ETPre, sl2, pp, tm2, tr, md";
        } else if (id==59) {
            msg = "ETPre, sl, md, tr, rb, pp, tm2";
        } else if (id==60) {
            msg = "ETFut, md2, sl2, rb, tm, tr";
        } else if (id==61) {
            msg = "ETFut, tm, sl, tr, sl2, rb, pp, md2";
        } else if (id==62) {
            // Ids 62 and 63 are the same placeholder text.
            msg = "EspTemPasFut: ??";
        } else if (id==63) {
            msg = "EspTemPasFut: ??";
        } else if (id==64) {
            msg = "Veja as 'Regras'";
        } else if (id==65) {
            msg = "Projeto";
        }
        return msg;
    }

    /**
     * English menu table, aligned id for id with the Portuguese one. It covers ids 0 to 65, and
     * only id 5 is computed at call time.
     */
    public String aX_MDIDMTextosDeMenuEn(int id) {
        String msg = "";
        if (id==0) {
            msg = "Coins: ";
        } else if (id==1) {
            msg = "Choose 1 style and click on OK to play";
        } else if (id==2) {
            msg = "Earn coins connecting the\nINTERNET to play for free.";
        } else if (id==3) {
            msg = "Play for free only\nin style: Get-Get";
        } else if (id==4) {
            msg = "		DEBUG 2D\n\n	Play Debug mode by clicking\n in the numbers on the left.";
        } else if (id==5) {
            // This is the same expression as Portuguese id 5. It has the same precondition that gm
            // is set and the getter chain is non-null, and both must be kept in step if the offset
            // of 14 changes.
            msg = "		DEBUG 2D\n\n	Finish "+(gm.getINOb().getMe().getRb_Estilo().length-14)+"\n styles first!";
        } else if (id==6) {
            msg = " G R E E N ";
        } else if (id==7) {
            msg = " B L U E ";
        } else if (id==8) {
            msg = "	Play in the Get-Get or\nuse 1 coin to play in\nother styles";
        } else if (id==9) {
            msg = "Wait a few seconds";
        } else if (id==10) {
            msg = "	 Start a new game";
        } else if (id==11) {
            msg = "	 New Game ( ♡_☆ ) 	";
        } else if (id==12) {
            msg = "Choose 1 style 	(Close)";
        } else if (id==13) {
            msg = "Points";
        } else if (id==14) {
            // Unlike the side names in ids 6 and 7, the winners in ids 14 and 17 here are written
            // without spaces between letters. The Portuguese versions keep the spacing.
            msg = "	 Game Over\n\n	 GREEN won\n\n";
        } else if (id==15) {
            msg = " 'Won 3 coins' ";
        } else if (id==16) {
            msg = " 'Won 4 coins' ";
        } else if (id==17) {
            msg = "	 Game Over\n\n	 BLUE won\n\n";
        } else if (id==18) {
            msg = "coin";
        } else if (id==19) {
            msg = "	 Game Over\n\n	 D R A W\n\n";
        } else if (id==20) {
            msg = "Start";
        } else if (id==21) {
            msg = "Record";
        } else if (id==22) {
            msg = "Points";
        } else if (id==23) {
            msg = "Rules";
        } else if (id==24) {
            msg = "Menu";
        } else if (id==25) {
            msg = "Mode";
        } else if (id==26) {
            msg = "Coins";
        } else if (id==27) {
            msg = "Difficulty";
        } else if (id==28) {
            msg = "Game Styles";
        } else if (id==29) {
            msg = "Take points only";
        } else if (id==30) {
            msg = "Take points and take the card";
        } else if (id==31) {
            msg = "Take points and exchange of position";
        } else if (id==32) {
            msg = "Get, exchange and take a card";
        } else if (id==33) {
            msg = "Get and jump on the card";
        } else if (id==34) {
            msg = "Get, jump and take the card";
        } else if (id==35) {
            msg = "Get, jump and exchange position";
        } else if (id==36) {
            msg = "Get, jump, exchange and take.";
        } else if (id==37) {
            msg = "Take2 punctuate and repeat styles";
        } else if (id==38) {
            msg = "Take2 can repeat exchange";
        } else if (id==39) {
            msg = "Take2 can repeat jump";
        } else if (id==40) {
            msg = "Take2 repeat exch, tk and jump";
        } else if (id==41) {
            msg = "Repel card to the other side";
        } else if (id==42) {
            msg = "Repel the card and exchange";
        } else if (id==43) {
            msg = "Repel the card and jump";
        } else if (id==44) {
            msg = "Repel, take2 and take";
        } else if (id==45) {
            msg = "Repel, exchange, jump and take2";
        } else if (id==46) {
            msg = "PassTake, passes the turn";
        } else if (id==47) {
            msg = "PassTake, repel and exchange";
        } else if (id==48) {
            msg = "PassTake, jump and repel";
        } else if (id==49) {
            msg = "PassTake, tk, rpl, exch and tk2";
        } else if (id==50) {
            msg = "Jump2, repel, jump and pass turn";
        } else if (id==51) {
            msg = "Jump2, exch, pass turn, Jmp and tk2";
        } else if (id==52) {
            msg = "Change, pass turn, Jmp2 and tk2";
        } else if (id==53) {
            msg = "Change, rpl, tk2, pss trn and tk";
        } else if (id==54) {
            msg = "Change2, jmp2, pss, tk and exch";
        } else if (id==55) {
            msg = "Change2, jmp, chg, rp, pss and tk2";
        } else if (id==56) {
            msg = "PasTS, ch, jp, jp2, exc, tk";
        } else if (id==57) {
            msg = "PasTS, exc, rp, ch2, pss, jp2, tk2";
        } else if (id==58) {
            msg = "PreTS, jp2, pss, tk2, exc, ch";
        } else if (id==59) {
            msg = "PreTS, jp, ch, exc, rp, pss, tk2";
        } else if (id==60) {
            msg = "FutTS, ch2, jp2, rp, tk, exc";
        } else if (id==61) {
            msg = "FutTS, tk, jp, exc, jp2, rp, pss, tk2";
        } else if (id==62) {
            // Ids 62 and 63 are the same placeholder in English too.
            msg = "FutPasTS: ??";
        } else if (id==63) {
            msg = "FutPasTS: ??";
        } else if (id==64) {
            msg = "See the 'Rules'";
        } else if (id==65) {
            msg = "Project";
        }
        return msg;
    }

    /**
     * Dispatcher for the rules text. It works like the other two dispatchers, but in both
     * languages only id 0 has content.
     */
    public String aX_MDIDMTextosDeRegras(int id) {
        String msg = "";
        if ( qualIdioma.equals("pt") ) {
            msg = aX_MDIDMTextosDeRegrasPt(id);
        }
        if ( qualIdioma.equals("en") ) {
            msg = aX_MDIDMTextosDeRegrasEn(id);
        }
        return msg;
    }

    /**
     * Portuguese rules. Only id 0 returns text, and any other id gives "". The text is built by
     * appending with += on a String, so each call rebuilds the whole document from scratch.
     * Nothing is cached, so a language switch shows up on the next call.
     */
    public String aX_MDIDMTextosDeRegrasPt(int id) {
        String msg = "";
        if (id==0) {
            // The title line comes first with blank lines around it. Every later append starts
            // with its own "\n" run to separate sections.
            msg = "\n"+"			 REGRAS "+"\n\n";
            msg += "	 Pessoas globalizadas estão amando este jogo à frente do nosso tempo. ";/*português*/
            /*Marcando pontos         ----------------------------------------------*/
            msg += "\n\n		 Pontos: \n\n";
            msg += "	 Marca-se pontos nas cartas de lado menor do adversário.\n\n";
            // The point values are only written into the text: 00 is worth 1, 98 is worth 2 and 99
            // is worth 3. No scoring happens in this class.
            msg += " Três tipos de pontos: \n	 00: 1		 98: 2		 99: 3";
            msg += "\n\n	 Valores de 1 até 25 tiram 1 ponto do adversário e passa ao atacante!";
            msg += "\n\n	 O '00' vence todas, exceto o '00' e todas vencem o '00'.";
            msg += "\n\n\n		 Moedas: \n\n";
            msg += "	 Moedas te permite jogar sem 'internet', vença a máquina no nível entendedor ou experiente e ganhe moedas, não funciona no 'Pega-Pega', ou use a INTERNET também.";
            msg += "\n\n\n	 Use 1 moeda para jogar, ou jogue quantas vezes desejar usando a internet. Tendo moedas você pode jogar à vontade e ganhar mais moedas também. A internet é para ajudar em novas atualizações, 可愛い \uD83D\uDC9E.";
            msg += "\n\n\n		 Estilos: \n\n";
            // The style paragraphs that follow are in the same order as the style names in the
            // message table, from Pega-Pega onward.
            msg += "		 Troca, Salta, Salta2, Rebate, Muda, Toma2 e PassaPega acontecem ao atacar 1 carta, com chances de fazer novos pontos.";
            msg += "\n\n	 Pega-Pega:\n Cartas atacadas podem passar 1 ponto para o atacante.";
            msg += "\n\n	 Pega-E-Toma:\n O jogador toma a carta.";
            msg += "\n\n	 Pega-E-Troca:\n As cartas trocam de posição.";
            msg += "\n\n	 Pega-Troca-E-Toma:\n Troca de posição e toma a carta.\n";

            msg += "\n\n	 Pega-E-Salta:\n A carta salta sobre a carta atacada.";
            msg += "\n\n	 Pega-Salta-E-Toma:\n Salta sobre a carta e toma.";
            msg += "\n\n	 Pega-Salta-E-Troca:\n Salta e troca a posição.";
            msg += "\n\n	 Pega-Salta-Troca-E-Toma:\n Salta, troca e toma a carta.";

            // The + between literals joins constants into one string, so this single += adds all
            // four Toma2 paragraphs at once.
            msg += "\n\n\n	 Pega-Toma-E-Toma2:\n Toma2 em combo com outros estilos pode talvez" +
                    " tomar a carta a partir da segunda repetição e ganha pontos na primeira." +
                    "\n\n	 Pega-Troca-E-Toma2:\n Troca até 2 vezes." +
                    "\n\n	 Pega-Salta-E-Toma2:\n Salta até 2 vezes." +
                    "\n\n	 Pega-Troca-Toma-Salta-E-Toma2:\n Troca, toma, salta até 2 vezes.";

            msg += "\n\n\n	 Pega-E-Rebate:\n A carta do atacante é rebatida no sentido oposto ao ataque.";
            msg += "\n\n	 Pega-Rebate-E-Troca:\n Rebate no sentido oposto e troca.";
            msg += "\n\n	 Pega-Rebate-E-Salta:\n Rebate no sentido oposto e salta.";
            msg += "\n\n	 Pega-Rebate-Toma2-E-Toma:\n Rebate, toma2 e toma.";
            msg += "\n\n	 Pega-Rebate-Troca-Salta-E-Toma2:\n Rebate carta, troca, salta e toma2 até 2 vezes.";

            msg += "\n\n\n	 Pega-E-PassaPega:\n Depois de pegar, o atacante passa a vez de pegar para a carta que está na direção do ataque, atrás da carta atacada.";
            msg += "\n\n	 Pega-Rebate-PassaPega-E-Troca:\n Rebate, passa vez pega e troca.";
            msg += "\n \n	 Pega-Salta-PassaPega-E-Rebate:\n Salta, passa vez pega e rebate.";
            msg += "\n \n	 Pega-Toma-Rebate-Troca-PassaPega-E-Toma2:\n Toma, rebate, troca, passa vez pega e toma2.";

            msg += "\n\n \n	 Pega-Salta2-Rebate-Salta-E-PassaPega:\n Salta o atacante, rebate, salta e passa vez.";
            msg += "\n\n	 Pega-Salta2-Troca-PassaPega-Salta-E-Toma2:\n Salta o atacante, troca, passa vez, salta e toma2.";

            msg += "\n\n\n	 Pega-Muda-PassaPega-Salta2-E-Toma2:\n Muda o valor maior da carta atacada alternando para o menor do atacante.";
            msg += "\n\n	 Pega-Muda-Rebate-Toma2-PassaPega-E-Toma:\n Pega maior valor, rebate, toma2, passa vez e toma.";

            msg += "\n\n\n	 Pega-Muda2-Salta2-PassaPega-Toma-E-Troca:\n 1 dos valores maior das cartas atacadas alternam para os menores do atacante.";
            msg += "\n\n	 Pega-Muda2-Salta-Muda-Rebate-PassaPega-E-Toma2:\n Muda valores, salta, muda valor, rebate, passa vez e toma2.";

            // The time-space section starts here. It explains the ETPas, ETPre, ETFut and ETPasFut
            // suffixes used in message ids 29 to 36 and menu ids 56 to 63.
            msg += "\n\n\n	 Os 'Espaço Tempo' não são exatamente estilos, são como portais, buracos de minhoca que interagem no estilo presente, passado e futuro. \n\t Cada tempo ocorre 1 vez apenas para cada carta jogada.";

            msg += "\n\n	 Quando acontecem esses tempos, eles causam um looping temporal finito, mas afetam as cartas no sentido-horário em cima, direita, baixo e esquerda. \n\t Ou seja, se pontuou em cima e baixo, apenas cima terá efeito quando o estilo funciona ao atacar 1 carta apenas.";

            msg += "\n\n	 Os 'Espaço Tempo' depende de atacar 2 ou mais cartas para iniciar.";

            msg += "\n\n	 Passado: Depende que 1 estilo tenha ocorrido anteriormente.";
            msg += "\n\n	 Presente: Acontece no momento da ação do estilo atual.";
            msg += "\n\n	 Futuro: É o estilo que está na frente do presente.";
            msg += "\n\n	 Passado Futuro: Estando no presente, ele alterna entre o estilo do passado e futuro.";

            msg += "\n\n	 ETPas:\n Espaço temporal passado, repete 2, 3 ou 4 vezes o segundo estilo no passado do presente.\n	 A repetição depende da quantidade de cartas atacadas.";

            msg += "\n\n	 ETPre:\n Espaço temporal presente, repete 3 vezes o estilo atual.";

            msg += "\n\n	 ETFut:\n Espaço temporal futuro, repete 2, 3 ou 4 vezes o segundo estilo no futuro do presente.";

            msg += "\n \n	 ETPasFut:\n Espaço temporal passado futuro, repete 2 vezes entre passado e futuro do presente.";

            msg += "\n\n	 Numa próxima atualização vou implementar este estilo entre outros novos Ok, leia abaixo.";

            // The closing section is a note to the player rather than game rules. It is appended
            // after the rules with a long run of blank lines before it.
            msg += "\n\n\n\n\n\n	Do Programador para o usuário deste App.";
            msg += "\n\n	Este app será sempre atualizado se você o usar com a INTERNET ligada, desta forma você ajuda no desenvolvimento dele, com novos jogos e melhoramento dos jogos já existentes.";
            msg += "\n\n	Um abraço para os fãns e mais especial as pessoas que seguirem esta informação OK! Um Jogo de tabuleiro 3D está vindo ai, seu nome é -> 'Damas 3D A Coroa Da Dama'.";

            msg += "\n\n É uma evolução sensacional do velho jogo de Damas, esperem e verão essa evolução, espere jogando pessoal e bom jogo.";
            msg += "\n\n	 (*♡*) W♡i-F♡i.";

            msg += "\n\n	 Se você quer realmente que meu trabalho continue neste app e você chegou até aqui, então esta dica é para você: Ao jogar no modo vs você pode alterar a quantidade de cartas especiais que entram no jogo por escolher o nível de dificuldade.\n	 Isto é pra você que esta me ajudando usando internet Ok. Abraços meu amigo(a) e tenha uma semana fantástica ♡!\n\n";
        }
        return msg;
    }

    /**
     * English rules. It has the same structure as the Portuguese method: only id 0 has content,
     * paragraphs are appended in the same order, and every call rebuilds the full text.
     */
    public String aX_MDIDMTextosDeRegrasEn(int id) {
        String msg = "";
        if (id==0) {
            msg = "\n"+"			 RULES "+"\n\n";
            msg += "	 Globalized people are loving this game ahead of our time.";
            /*Marcando pontos         ----------------------------------------------*/
            msg += "\n\n		 Points: \n\n";
            // The point section matches the Portuguese one: values 00, 98 and 99 are worth 1, 2
            // and 3 points.
            msg += "	 Marks points on the smaller side of the opponent. \n\n";
            msg += " Three types of points: \n	 00: 1		 98: 2		 99: 3";
            msg += "\n\n	 Values of 1 to 25 take 1 opponent point and it goes to the attacker! ";
            msg += "\n\n	 '00' wins all except '00' and all overcome '00'. ";
            msg += "\n\n\n		 Coins: \n\n";
            msg += "	 Coins allows you to play without 'internet', win the machine at the knower or experienced level and win coins, it does not work in 'Get-Get', or use the Internet as well. ";
            // Uses the same surrogate-pair escape as the Portuguese text, so both languages show
            // the same character.
            msg += "\n\n	 Use 1 coin to play, or play as many times as you want using internet. having coins you can play at ease and win more coins too. The internet is to help in new updates, 可愛い \uD83D\uDC9E. ";
            msg += "\n\n\n		 Styles: \n\n";
            msg += "		 Exchange, Jump, Jump2, Repel, Change, Toma2 and PassTake happens to attack 1 card, with chances of making new points. ";
            msg += "\n\n	 Get-Get:\n Attacked cards can pass 1 point for the attacker.";
            msg += "\n\n	 Get-And-Take:\n The player takes the card.";
            msg += "\n\n	 Get-And-Exchange:\n The cards exchange of position.";
            msg += "\n\n	 Get-Exchange-And-Take:\n Position exchange and takes the card.\n";

            msg += "\n\n	 Get-And-Jump:\n The card jumps on the card attacked.";
            msg += "\n\n	 Get-Jump-And-Take:\n Jumps on the card and takes.";
            msg += "\n\n	 Get-Jump-And-Exchange:\n Jumps and exchange the position.";
            msg += "\n\n	 Get-Jump-Exchange-And-Take:\n Jump, exchange and takes the card.";

            // As in the Portuguese version, the constant concatenation adds the four Take2
            // paragraphs in one append.
            msg += "\n\n\n	 Get-Take-And-Take2:\n Take2 in combo with other styles can perhaps" +
                    " take the card from the second repetition and earn points at the first." +
                    "\n\n	 Get-Exchange-And-Take2:\n Exchange up to 2 times." +
                    "\n\n	 Get-Jump-And-Take2:\n Jump up to 2 times." +
                    "\n\n	 Get-Exchange-Take-Jump-And-Take2:\n Exchange, Takes, Jumps up to 2 times.";

            msg += "\n\n\n	 Get-And-Repel:\n The attacker's card is repeled in the opposite direction to the attack.";
            msg += "\n\n	 Get-Repel-And-Exchange:\n Repel in the opposite direction and exchange.";
            msg += "\n\n	 Get-Repel-And-Jump:\n Repel in the opposite direction and jump.";
            msg += "\n\n	 Get-Repel-Take2-And-Take:\n Repel, take2 and take.";
            msg += "\n\n	 Get-Repel-Exchange-Jump-And-Take2:\n Repel card, exchange, jump and take2 up to 2 times.";

            msg += "\n\n\n	 Get-And-PassTake:\n After get, the attacker passes the turn of get for a card that is in the attack direction, behind the card attacked.";
            msg += "\n\n	 Get-Repel-PassTake-And-Exchange:\n Repel, pass the turns and changes.";
            msg += "\n\n	 Get-Jump-PassTake-And-Repel:\n Jump, pass the turns and repel.";
            msg += "\n\n	 Get-Take-Repel-Exchange-PassTake-And-Take2:\n Takes, repel, exchange, pass the turns and take2.";

            msg += "\n\n \n	 Get-Jump2-Repel-Jump-And-PassTake:\nn Jump the attacker, repel, jumps and pass the times.";
            msg += "\n\n	 Get-jump2-Exchange-PassTake-Jump-And-Take2:\n Jump the attacker, exchange, pass the times, jumps and take2.";

            msg += "\n\n\n	 Get-Change-PassTake-Jump2-And-Take2:\n Changes the higher value of card attacked alternating to the minor of the attacker.";
            msg += "\n\n	 Get-Change-Take2-PassTake-And-Take:\n Get higher value, Repel, take2, pass the times and take.";

            msg += "\n\n\n	 Get-Change2-Jump2-PassTake-Take-And-Exchange:\n 1 of higher values From the attacked card alternate to the minors of the attacker.";
            msg += "\n\n	 Get-Change2-Jump-Change-Repel-PassTake-And-Take2:\n Change values, jump, change value, repel, pass the times and take2.";

            // The time-space section, in the same position as in the Portuguese text. It explains
            // the TS suffixes used in the English style names.
            msg += "\n\n\n	 The 'Time Space' are not exactly styles, they are like portals, worm holes that interact in the present, past and future style.\n	 Each time occurs 1 time only for each card played.";

            msg += "\n\n	 When these times happens, they cause a finite temporal looping, but affect the cards in clockwise on top, right, down and left. \n	 That is, if you punctuate on top and down, only up will take effect when the style works when attacking 1 card just.";

            msg += "\n\n	 The 'Time Space' depends on attacking 2 or more cards to start. ";

            msg += "\n\n	 Past: depends that 1 style has previously occurred.";
            msg += "\n\n	 Present: It happens at the time of the current style action.";
            msg += "\n\n	 Future: It is the style that is in front of the present.";
            msg += "\n\n Future Past: Being in the present, it alternates between the style of the past and future.";

            msg += "\n\n	 PasTS:\n Past time space, repeat 2, 3 or 4 times the second style in the present past.\n	 The repetition depends on the amount of cards attacked.";

            msg += "\n\n	 PreTS:\n Present timeline, repeat 3 times the current style.";

            msg += "\n\n	 FutTS:\n Future temporal space, repeat 2, 3 or 4 times the second style in the future of the present.";

            msg += "\n\n	 FutPasTS:\n Future past temporal space, repeat 2 times between past and future of the present.";

            msg += "\n\n	 In a next update I will implement this style among other new Ok, read below.";

            // The closing note to the player, appended after the rules as in the Portuguese
            // version.
            msg += "\n\n\n\n\n\n	From programmer to the user of this App.";
            msg += "\n\n	 This app will always be updated if you use it with INTERNET connected, this way you help in development of it, with new games and improvement of existing games.";
            msg += "\n\n	 An embrace for fans and more special people who follow This information Ok! a 3d board game is coming there, your name is -> 'Checkers 3D The Lady's Crown'.";

            msg += "\n\n It is a sensational evolution of the old game of checkers, wait and see this evolution, wait playing people and good game.";
            msg += "\n\n	 (*♡*) W♡i-F♡i.";

            msg += "\n\n	 If you really want my work to continue in this app and you got here, so this tip is for you: when playing in vs mode you can change the number of special cards that enter the game by choosing the level of difficulty.\n	 This is for you that is helping me using internet ok. Hugs my friend and have a fantastic week ♡!\n\n";
        }
        return msg;
    }

    /*infoMdIdm*/
    String infoMdIdm = "";
    /**
     * Free text used only by aX_MDIDMInfo and so by toString. It does not affect any lookup. It
     * starts as "", and a null passed here would appear as "null" in the info output.
     */
    public void setInfoMdIdm(String str) {
        infoMdIdm = str;
    }
    /**
     * Returns whatever was last set, or "" if setInfoMdIdm was never called.
     */
    public String getInfoMdIdm() {
        return infoMdIdm;
    }

    //Avisa qyal classe é
    public String aX_MDIDMInfo() {/*infoMdIdm*/
        // Builds a header line, the info text and two newlines. With the default empty info, the
        // result is "\t MDIDM:\n" followed by "\n\n".
        String txt = "\t MDIDM:\n";
        txt += infoMdIdm+"\n\n";
        return txt;
    }

    @Override
    public String toString() {
        // Delegates so that string conversion of this object, for example in logging or
        // concatenation, shows the info block rather than the language code or tables.
        return aX_MDIDMInfo();
    }

    /**
     * Switches the language for all later lookups at once, since each dispatcher reads the field
     * on every call and nothing is cached. Any code other than "pt" or "en" makes every lookup
     * return "", and null makes them throw.
     */
    public void setQualIdioma(String str) {
        qualIdioma = str;
    }
    /**
     * Returns the current code exactly as stored, with no normalisation of case or whitespace.
     */
    public String getQualIdioma() {
        return qualIdioma;
    }
}
