/*
 * Builds, wires and holds the game's shared objects: language, colors, preferences, exception
 * handler, message, the map, its structure, and four runnables each paired with a Thread.
 * aX_IOPreparaTodosObjs must run first, because every other method reads fields it sets.
 * aX_UsaObjs then has the map structure build the map, debug, menu and toast views. The aX_IB
 * methods start a runnable on a new Thread after calling its flag setter with false. The getters
 * and setters let other classes read or replace any held object or thread.
 */
package com.weldatro.itisthebeast3dcards;

import android.app.Activity;
import android.content.Context;

import com.weldatro.itisthebeast3dcards.Colors.Cores;
import com.weldatro.itisthebeast3dcards.Idiomas.MudarIdioma;
import com.weldatro.itisthebeast3dcards.Mapas.Mapa;
import com.weldatro.itisthebeast3dcards.Mapas.MapaEstrutura;
import com.weldatro.itisthebeast3dcards.Mapas.MapaIA;
import com.weldatro.itisthebeast3dcards.Mapas.MapaMsgToast;
import com.weldatro.itisthebeast3dcards.Mapas.MapaThread01;
import com.weldatro.itisthebeast3dcards.Mapas.MapaThread02Start;
import com.weldatro.itisthebeast3dcards.Msg.Idioma;
import com.weldatro.itisthebeast3dcards.Msg.Mensagem;
import com.weldatro.itisthebeast3dcards.Salvos.PrefsAlex;
import com.weldatro.itisthebeast3dcards.TrataExceptions.Trata;

public class InitObjs // Inicializações
{    
    Context cxt;
    Activity ac;
    PrefsAlex prefs;
    Cores cores;
    Trata trata;
    MudarIdioma mdIdm;
    Mensagem msg;
    MapaIA ia;
    MapaMsgToast mpmt;
    MapaThread01 mpt01;
    MapaThread02Start mpt02Start;
    Mapa mapa;
    Idioma idm;
    MapaEstrutura me;
    
    /**
     * Created unstarted in aX_IOPreparaTodosObjs and replaced by a fresh Thread each time an aX_IB
     * method starts its runnable, since a Java Thread can be started only once.
     */
    Thread thIa, thMpMt, thMpt01, thMpt02Start;
    
    /**
     * Starts empty in the constructor; aX_IBInfo and toString report it.
     */
    String infoIB;
    Game gm;

    /**
     * Only the activity, context and game are stored here; every other field stays null until
     * aX_IOPreparaTodosObjs runs.
     */
    public InitObjs(Activity ac, Context cxt, Game gm)
    {
        this.ac = ac;        
        
        this.cxt = cxt;
        this.gm = gm;

        infoIB = "";
    }

    public void setMpt02Start(MapaThread02Start mpt02Start)
    {
        this.mpt02Start = mpt02Start;
    }

    public MapaThread02Start getMpt02Start()
    {
        return mpt02Start;
    }

    public void setThMpt02Start(Thread thMpt02Start)
    {
        this.thMpt02Start = thMpt02Start;
    }

    public Thread getThMpt02Start()
    {
        return thMpt02Start;
    }

    public void setMdIdm(MudarIdioma mdIdm)
    {
        this.mdIdm = mdIdm;
    }

    public MudarIdioma getMdIdm()
    {
        return this.mdIdm;
    }

    public void setCores(Cores cores)
    {
        this.cores = cores;
    }

    public Cores getCores()
    {
        return this.cores;
    }

    public void setMpmt(MapaMsgToast mpmt)
    {
        this.mpmt = mpmt;
    }

    public MapaMsgToast getMpmt()
    {
        return this.mpmt;
    }

    public void setCxt(Context cxt)
    {
        this.cxt = cxt;
    }

    public Context getCxt()
    {
        return this.cxt;
    }

    public void setPrefs(PrefsAlex prefs)
    {
        this.prefs = prefs;
    }

    public PrefsAlex getPrefs()
    {
        return this.prefs;
    }

    @Override
    public String toString()
    {
        return aX_IBInfo();
    }

    /**
     * With infoIB empty the result is "\t IB:\n\n\n".
     */
    public String aX_IBInfo()
    {
        return "\t IB:\n" + infoIB + "\n\n";
    }

    /**
     * mdIdm and prefs are built before Idioma, which receives them and this holder, and trata and
     * idm are built before Mapa, which takes both. Each object must exist before a constructor or
     * setter below receives it.
     */
    public void aX_IOPreparaTodosObjs()
    {
        mdIdm = new MudarIdioma("en");
        cores = new Cores();

        prefs = new PrefsAlex();

        this.trata = new Trata();

        this.idm = new Idioma("", "pt", this, prefs, mdIdm);
        this.msg = new Mensagem(cxt);

        mapa = new Mapa(cxt, gm, trata, 8, 7, idm);

        me = new MapaEstrutura(ac, cxt, gm, idm);

        mpt01 = new MapaThread01(cxt, 0, true, gm, mdIdm);
        thMpt01 = new Thread(mpt01);

        mpt02Start = new MapaThread02Start(cxt, 0, true, gm);
        thMpt02Start = new Thread(mpt02Start);

        ia = new MapaIA(0, 1000, 0, true);
        thIa = new Thread(ia);

        mpmt = new MapaMsgToast(cxt, "", 0, 5, 1000, false, gm);
        thMpMt = new Thread(mpmt);

        // The map and structure reference each other, and mpt01 and ia each receive both, so these
        // setters can only run after all constructors. aX_MPOutrosObjs is called last, once the
        // wiring is done.
        mapa.setMe(me);      
        
        me.setMapa(mapa);
        me.setMsg(msg);        
        mpt01.setMapa(mapa);
        mpt01.setMe(me);
        ia.setMapa(mapa);
        ia.setMe(me);
        ia.setGm(gm);
        mdIdm.setGm(gm);

        mapa.aX_MPOutrosObjs();
    }

    /**
     * Needs aX_IOPreparaTodosObjs first, otherwise me is null and the first call throws
     * NullPointerException.
     */
    public void aX_UsaObjs()
    {
        me.aX_MECriaMapa(mapa.getR(), mapa.getC());
        me.aX_MEDebug();
        me.aX_MEMenu(); // menu
        me.aX_MEMsgToast(); //MsgToast
    }

    /**
     * Does nothing when ativo is false. Each call loads text and duration into the same mpmt
     * runnable and starts a new Thread, without checking isAlive. Any exception from the setters
     * or the start is passed to gm.aX_GMVeException.
     */
    public void aX_IBMpMt(boolean ativo, String texto, int duracao)
    {
        if (ativo)
        {
            try
            {
                mpmt.setTh(false);
                mpmt.setMsgToast(texto);
                mpmt.setDuracao(duracao);
                mpmt.setI(-1);
                thMpMt = new Thread(mpmt);
                thMpMt.start();
            } catch (Exception e)
            {
                gm.aX_GMVeException(e);
            }
        }
    }
    
    /**
     * A thread is started only when ativo is true and the previous thread is not alive. A Thread
     * that was created but never started also counts as not alive, so the first call starts it.
     */
    public void aX_IBMpt02Start(boolean ativo)
    {
        if (ativo)
        {
            if (!thMpt02Start.isAlive())
            {
                mpt02Start.setTh02Start(false);
                thMpt02Start = new Thread(mpt02Start);
                thMpt02Start.start();
            }
        }
    }
    
    /**
     * Same rule as aX_IBMpt02Start: it starts only when ativo is true and thMpt01 is not alive,
     * reusing the one mpt01 runnable.
     */
    public void aX_IBMpt01(boolean ativo)
    {
        if (ativo)
        {
            if (!thMpt01.isAlive())
            {
                mpt01.setTh01(false);
                thMpt01 = new Thread(mpt01);
                thMpt01.start();
            }
        }
    }

    /**
     * The toast background is changed only when a new IA thread is actually started; a call while
     * thIa is alive changes nothing.
     */
    public void aX_IBIa(boolean ativo)
    {
        if (ativo)
        {
            if (!thIa.isAlive())
            {
                me.getTv_MTMsg().setBackgroundResource(R.drawable.botao_cor_msgtoast_azul); // cor do toast

                ia.setTh01(false);
                thIa = new Thread(ia);
                thIa.start();
            }
        }
    }

    public void setThMpMt(Thread thMpMt)
    {
        this.thMpMt = thMpMt;
    }

    public Thread getThMpMt()
    {
        return thMpMt;
    }

    public void setIdm(Idioma idm)
    {
        this.idm = idm;
    }

    public Idioma getIdm()
    {
        return idm;
    }

    public void setThMpt01(Thread thMpt01)
    {
        this.thMpt01 = thMpt01;
    }

    public Thread getThMpt01()
    {
        return thMpt01;
    }

    public void setThIa(Thread thIa)
    {
        this.thIa = thIa;
    }

    public Thread getThIa()
    {
        return thIa;
    }

    public void setIa(MapaIA ia)
    {
        this.ia = ia;
    }

    public MapaIA getIa()
    {
        return ia;
    }

    public void setMpt01(MapaThread01 mpt01)
    {
        this.mpt01 = mpt01;
    }

    public MapaThread01 getMpt01()
    {
        return mpt01;
    }

    public void setTrata(Trata trata)
    {
        this.trata = trata;
    }

    public Trata getTrata()
    {
        return trata;
    }

    public void setMsg(Mensagem msg)
    {
        this.msg = msg;
    }

    public Mensagem getMsg()
    {
        return msg;
    }

    public void setMapa(Mapa mapa)
    {
        this.mapa = mapa;
    }

    public Mapa getMapa()
    {
        return mapa;
    }

    public void setMe(MapaEstrutura me)
    {
        this.me = me;
    }

    public MapaEstrutura getMe()
    {
        return me;
    }
}
