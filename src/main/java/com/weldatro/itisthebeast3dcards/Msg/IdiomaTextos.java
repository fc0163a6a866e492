/*
 * Holds two index-aligned tables of style labels, one in Portuguese and one in English, exposed
 * through plain getters and setters. Each table has 35 entries, and the English entry at a given
 * index mirrors the Portuguese entry at that index, so callers can switch language while keeping
 * the same index. The setters swap the whole array reference, and the getters hand back that same
 * array.
 */
package com.weldatro.itisthebeast3dcards.Msg;

public class IdiomaTextos {

    /**
     * Thirty-five labels, and the last two are identical, so the final two indices show the same
     * name. The embedded \n and \t split the longer names over two or three lines, so any caller
     * that displays a label as it stands gets that wrapping without doing its own formatting.
     */
    String st_NomeEstilosPt[] = { "Pega-Pega"
							, "Pega-E-Toma"
							, "Pega-E-Troca"
							, "Pega-Troca-E-Toma"
							, "Pega-E-Salta"
							, "Pega-Salta-E-Toma"
							, "Pega-Salta-E-Troca"
							, "Pega-Salta-Troca-E-Toma"
							, "Pega-E-Toma2"
							, "Pega-Troca-E-Toma2"
							, "Pega-Salta-E-Toma2"
							, "Pega-Troca-Toma-\n\tSalta-E-Toma2"
							, "Pega-E-Rebate"
							, "Pega-Rebate-E-Troca"
							, "Pega-Rebate-E-Salta"
							, "Pega-Rebate-Toma2-E-Toma"
							, "Pega-Rebate-Troca-\n\tSalta-E-Toma2"
							, "Pega-E-PassaPega"
							, "Pega-Rebate-PassaPega-\nE-Troca"
							, "Pega-Salta-PassaPega-\nE-Rebate"
							, "Pega-Toma-Rebate-Troca-\nPassaPega-E-Toma2"
							, "\tPega-Salta2-Rebate-Salta-\n\t\tE-PassaPega"
							, "\tPega-Salta2-Troca-\n PassaPega-Salta-E-Toma2"
							, "\tPega-Muda-PassaPega-\n\tSalta2-E-Toma2"
							, "\tPega-Muda-Rebate-Toma2-\n PassaPega-E-Toma"
							, "\tPega-Muda2-Salta2-\n PassaPega-Toma-E-Troca"
							, "\tPega-Muda2-Salta-Muda-\n Rebate-PassaPega-E-Toma2"
							, "\tPega-Muda-Salta-Salta2-\n Troca-Toma-E-ETPas"
							, "\tPega-Troca-Rebate-Muda2-\n\tPassaPega-Salta2-Toma2-\n\tE-ETPas"
							, "\tPega-Salta2-PassaPega-\n Toma2-Troca-Muda-E-ETPre"
							, "\tPega-Salta-Muda-Troca-\n\tRebate-PassaPega-Toma2-\n\tE-ETPre"
							, "\tPega-Muda2-Salta2-\n Rebate-Toma-Troca-E-ETFut"
							, "\tPega-Toma-Salta-Troca-\n Salta2-Rebate-PassaPega-\n Muda2-ETFut"
							, "EspTemPasFut"
							, "EspTemPasFut"
					};

    /**
     * These are the same 35 positions as the Portuguese table. Nothing here checks that a
     * replacement array passed to the setter keeps that length or order, so index lookups depend
     * on the caller keeping both tables aligned.
     */
    String st_NomeEstilosEn[] = { "Get-Get"
							, "Get-And-Take"
							, "Get-And-Exchange"
							, "Get-Exchange-And-Take"
							, "Get-And-Jump"
							, "Get-Jump-And-Take"
							, "Get-Jump-And-Exchange"
							, "Get-Jump-Exchange-And-Take"
							, "Get-And-Take2"
							, "Get-Exchange-And-Take2"
							, "Get-Jump-And-Take2"
							, "Get-Exchange-Take-Jump-\nAnd-Take2"
							, "Get-And-Repel"
							, "Get-Repel-And-Exchange"
							, "Get-Repel-And-Jump"
							, "Get-Repel-Take2-And-Take"
							, "Get-Repel-Exchange-\n\tJump-And-Take2"
							, "Get-And-PassTake"
							, "Get-Repel-PassTake-\nAnd-Exchange"
							, "Get-Jump-PassTake-\nAnd-Repel"
							, "Get-Take-Repel-Exchange-\nPassTake-And-Take2"
							, "\tGet-Jump2-Repel-Jump-\n\t\tAnd-PassTake"
							, "\tGet-Jump2-Exchange-\n PassTake-Jump-And-Take2"
							, "\tGet-Change-PassTake-\n\tJump2-And-Take2"
							, "\tGet-Change-Repel-Take2-\n PassTake-And-Take"
							, "\tGet-Change2-Jump2-\n PassTake-Take-And-Exchange"
							, "\tGet-Change2-Jump-Change-\n Repel-PassTake-And-Take2"
							, "\tGet-Change-Jump-Jump2-\n Exchange-Take-And-PasTS"
							, "\tGet-Exchange-Repel-\n\tChange2-PassTake-Jump2-\n\tTake2-And-PasTS"
							, "\tGet-Jump2-PassTake-\n Take2-Exchange-Change-And-PreTS"
							, "\tGet-Jump-Change-Exchange-\n\tRepel-PassTake-Take2-\n\tAnd-PreTS"
							, "\tGet-Change2-Jump2-\n Repel-Take-Exchange-And-FutTS"
							, "\tGet-Take-Jump-Exchange-\n Jump2-Repel-PassTake-\n Change2-FutTS"
							, "FutPasTS"
							, "FutPasTS"
					};

    /**
     * Stores the caller's array itself rather than a copy, so later writes into that array by the
     * caller change what the getter returns.
     */
    public void setSt_NomeEstilosEn(String[] st_NomeEstilosEn) {
        this.st_NomeEstilosEn = st_NomeEstilosEn;
    }

    /**
     * Returns the live field rather than a copy, so writing into the result changes the labels
     * seen by every later caller.
     */
    public String[] getSt_NomeEstilosEn() {
        return st_NomeEstilosEn;
    }

    /**
     * Replaces the reference itself, with the same sharing as the English setter: caller and
     * object then hold one array.
     */
    public void setSt_NomeEstilosPt(String[] st_NomeEstilosPt) {
        this.st_NomeEstilosPt = st_NomeEstilosPt;
    }

    public String[] getSt_NomeEstilosPt() {
        return st_NomeEstilosPt;
    }
}
