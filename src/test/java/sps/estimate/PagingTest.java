/*
 * Checks how report pages spread many rows over several pages, using Printed to record every
 * string each page index draws and where. Rows come from the ReportPagesTest holders and are found
 * again by their exact text. assertRowsFollow checks that rows run 15 apart on a page and restart
 * at y 32 on the next. Other tests cover the pegging schedule's page, running and grand totals,
 * the standard cost total and signatures that follow the rows, and closed-job rows.
 */
package sps.estimate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/** Rows that fill a page go on, in order, on the next one, with the totals and footers after them. */
class PagingTest
{
    /** Checks that the rows are drawn once each, in order down the pages, the later pages starting at y 32. */
    static void assertRowsFollow(Printed printed, List<String> rows, double pageHeight)
    {
        // last starts as null, so the first row is checked only for lying inside the page.
        Printed.Text last = null;
        for (String row : rows)
        {
            Printed.Text text = printed.at(row);
            assertTrue(text.y() > 0 && text.y() < pageHeight, row + " off the page");
            if (last != null && last.page() == text.page())
            {
                // On one page each row is 15 below the previous one; for example, a row at y 32 is
                // followed by one at 47.
                assertEquals(last.y() + 15, text.y(), row + " does not follow the row before it");
            }
            else if (last != null)
            {
                // A change of page must go to the very next page, with none skipped.
                assertEquals(last.page() + 1, text.page());
                assertEquals(32, text.y(), row + " does not start the next page");
            }
            last = text;
        }
    }

    static List<String> rows(int count, String format)
    {
        // Each row j is formatted with the arguments j + 1 and j, so "%d  Item %d" gives "1  Item
        // 0", while "Scope %2$d" uses only the second and gives "Scope 0".
        return java.util.stream.IntStream.range(0, count).mapToObj(j -> String.format(format, j + 1, j)).toList();
    }

    @Test
    void peggingScheduleTakes22RowsAPageWithPageRunningAndGrandTotals() throws Exception
    {
        Printed printed = ReportPagesTest.fillAndPrint(new PeggingSchedulePrint(), ReportPagesTest.schedule(30));
        assertEquals(2, printed.pages);
        for (int j = 0; j < 30; j++)
        {
            // Rows R0 to R21 fill the first page with 22 rows, and R22 to R29 go on the second.
            assertEquals(j < 22 ? 0 : 1, printed.at("R" + j).page(), "row " + j);
        }
        // rows 1..22 cost 253, rows 23..30 cost 212; the page total is drawn at y 703, the running
        // subtotal at 725, the grand total at 755
        assertEquals(List.of(703, 725), printed.find("253.00").stream().map(Printed.Text::y).toList());
        assertEquals(List.of(703), printed.find("212.00").stream().map(Printed.Text::y).toList());
        // 465 = 253 + 212 is drawn three times: on page 0 as the grand total at 755, and on page 1
        // as the running subtotal at 725 and the grand total at 755.
        assertEquals(List.of(0, 1, 1), printed.find("465.00").stream().map(Printed.Text::page).toList());
        assertEquals(List.of(755, 725, 755), printed.find("465.00").stream().map(Printed.Text::y).toList());
        assertEquals(0, printed.at("Page 1 of 2").page());
        assertEquals(1, printed.at("Page 2 of 2").page());
    }

    @Test
    void standardCostRowsGoOnToTheNextPageWithTotalAndSignaturesAfterThem() throws Exception
    {
        Printed printed = ReportPagesTest.fillAndPrint(new StdCostPrint(), ReportPagesTest.stdCost(45));
        assertEquals(2, printed.pages);
        assertRowsFollow(printed, rows(45, "%d  Item %d"), 820);
        Printed.Text lastRow = printed.at("45  Item 44");
        Printed.Text total = printed.at("Total Estimated Cost");
        Printed.Text signature = printed.at("Prepared By                   :");
        assertEquals(1, total.page());
        assertEquals(1, signature.page());
        assertTrue(lastRow.y() < total.y() && total.y() < signature.y());
    }

    @Test
    void standardCostTotalAndSignaturesMoveWholeToTheNextPageWhenTheRowsFillTheFirst() throws Exception
    {
        // Counts the item rows that land on page 0 when 45 rows overflow it, which gives the most
        // rows one page holds.
        int fullPage = (int) ReportPagesTest.fillAndPrint(new StdCostPrint(), ReportPagesTest.stdCost(45)).texts.stream()
                .filter(t -> t.page() == 0 && t.text().contains("  Item ")).count();
        // With exactly that many rows, the rows fill page 0, so the total and the signatures must
        // move whole to page 1, with the total at x 100, y 42.
        Printed printed = ReportPagesTest.fillAndPrint(new StdCostPrint(), ReportPagesTest.stdCost(fullPage));
        assertEquals(2, printed.pages);
        assertEquals(0, printed.at(fullPage + "  Item " + (fullPage - 1)).page());
        assertEquals(new Printed.Text(1, "Total Estimated Cost", 100, 42), printed.at("Total Estimated Cost"));
        assertEquals(1, printed.at("Approved By                  :").page());
    }

    @Test
    void standardCostSignaturesStayAboveThePageNumber() throws Exception
    {
        // Row counts 20 to 27 put the signature block at different heights near the foot of the
        // page.
        for (int rows = 20; rows <= 27; rows++)
        {
            Printed printed = ReportPagesTest.fillAndPrint(new StdCostPrint(), ReportPagesTest.stdCost(rows));
            for (Printed.Text text : printed.texts)
            {
                // Each page draws "Page: n" once, with n counted from 1.
                int pageNumber = printed.at("Page: " + (text.page() + 1)).y();
                // Text on the page number's own baseline, the page number included, passes by
                // equality; anything else must sit more than 5 above it.
                assertTrue(text.y() < pageNumber - 5 || text.y() == pageNumber, rows + " rows: " + text + " runs into the page number");
            }
        }
    }

    @Test
    void closedJobRowsGoOnToTheNextPage() throws Exception
    {
        Printed printed = ReportPagesTest.fillAndPrint(new closeJobPrint(), ReportPagesTest.closedJobs(45));
        assertEquals(2, printed.pages);
        assertRowsFollow(printed, rows(45, "Scope %2$d"), 820);
        // After the page break, the job column stays on the same line as its scope.
        assertEquals(printed.at("Scope 44").y(), printed.at("JOB-44").y());
        assertEquals(1, printed.at("Page: 2").page());
    }
}
