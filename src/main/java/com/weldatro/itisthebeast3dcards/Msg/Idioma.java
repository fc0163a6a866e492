package com.weldatro.itisthebeast3dcards.Msg;

import com.weldatro.itisthebeast3dcards.Idiomas.MudarIdioma;
import com.weldatro.itisthebeast3dcards.InitObjs;
import com.weldatro.itisthebeast3dcards.Mapas.Mapa;
import com.weldatro.itisthebeast3dcards.Salvos.PrefsAlex;

/**
 * The texts built from the game's values: style and level names, the points of the current game,
 * the records that Mapa.aX_MPSalvar keeps, and the rules. Every text is in the language now chosen
 * in MudarIdioma; only the card values 1-25, 00, 98 and 99 are written as they are.
 */
public class Idioma {

    InitObjs iNOb;
    MudarIdioma mdIdm;
    IdiomaTextos idmTxt;

    /**
     * The texts follow mdIdm's language, which the menu changes, not the infoIDM and st_Idioma
     * given here. Saved values are read through PrefsAlex's static getters, so prefs isn't kept.
     */
    public Idioma(String infoIDM, String st_Idioma, InitObjs iNOb, PrefsAlex prefs, MudarIdioma mdIdm) {
        this.iNOb = iNOb;
        this.mdIdm = mdIdm;
        this.idmTxt = new IdiomaTextos();
    }

    /**
     * Style i, 0-based: 0 is "Pega-Pega" / "Get-Get".
     */
    public String aX_IDMNomeEstilos(int i) {
        if (mdIdm.getQualIdioma().equals("pt")) {
            return idmTxt.getSt_NomeEstilosPt()[i];
        }
        return idmTxt.getSt_NomeEstilosEn()[i];
    }

    /**
     * Level n, 0-based (message texts 37 to 40).
     */
    public String aX_IDMNomeNivel(int n) {
        return mdIdm.aX_MDIDMTextosMsg(37 + n);
    }

    /**
     * The current game's points of green (quem 0, side A) or blue (1, side B), and how many were
     * won with 1-25, 00, 98 and 99.
     */
    public String aX_IDMPontos(int quem) {
        Mapa mapa = iNOb.getMapa();
        if (quem == 0) {
            return aX_IDMLinhas(mdIdm.aX_MDIDMTextosDeMenu(6), mapa.getIt_PontosA(), mapa.getIt_PontosVezesA(),
                    mapa.getIt_PontosBocaA(), mapa.getIt_PontosOlhoAguiaA(), mapa.getIt_PontosOlhoGatoA());
        }
        return aX_IDMLinhas(mdIdm.aX_MDIDMTextosDeMenu(7), mapa.getIt_PontosB(), mapa.getIt_PontosVezesB(),
                mapa.getIt_PontosBocaB(), mapa.getIt_PontosOlhoAguiaB(), mapa.getIt_PontosOlhoGatoB());
    }

    /**
     * The record of a style (1-based; -1 for the style now chosen) at each level, as
     * Mapa.aX_MPSalvar stored it, with the points of green (quem 0) or blue (1) in that game.
     */
    public String aX_IDMRecorde(int quem, int estilo) {
        if (estilo == -1) {
            estilo = iNOb.getMapa().getIt_Estilo();
        }
        String lado = (quem == 0) ? "A" : "B";
        String txt = mdIdm.aX_MDIDMTextosDeMenu(6 + quem) + "\n" + aX_IDMNomeEstilos(estilo - 1) + "\n";
        for (int nivel = 1; nivel <= 4; nivel++) {
            String chave = "" + (estilo - 1);
            txt += "\n" + aX_IDMNomeNivel(nivel - 1) + "\n " + mdIdm.aX_MDIDMTextosMsg(42) + ": "
                    + aX_IDMSalvo(nivel, "it_HiscoreAB", chave)
                    + aX_IDMLinhas("", aX_IDMSalvo(nivel, "it_Pontos" + lado, chave),
                    aX_IDMSalvo(nivel, "it_PontosVezes" + lado, chave),
                    aX_IDMSalvo(nivel, "it_PontosBoca" + lado, chave),
                    aX_IDMSalvo(nivel, "it_PontosOlhoAguia" + lado, chave),
                    aX_IDMSalvo(nivel, "it_PontosOlhoGato" + lado, chave));
        }
        return txt;
    }

    public String aX_IDMRegras() {
        return mdIdm.aX_MDIDMTextosDeRegras(0);
    }

    private int aX_IDMSalvo(int nivel, String nome, String estilo) {
        return PrefsAlex.getPrefsIt((nivel - 1) + nome + estilo, iNOb.getCxt());
    }

    private String aX_IDMLinhas(String titulo, int pontos, int vezes, int boca, int olhoAguia, int olhoGato) {
        return titulo + "\n " + mdIdm.aX_MDIDMTextosDeMenu(13) + ": " + pontos
                + "\n 1-25: " + vezes + "\n 00: " + boca + "\n 98: " + olhoAguia + "\n 99: " + olhoGato;
    }
}
