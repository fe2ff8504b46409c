package sps.estimate;

import static org.mockito.AdditionalAnswers.delegatesTo;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockingDetails;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.mockito.invocation.Invocation;

/** The text a page drew, read back from Graphics2D mocks that hand every call on to a real image's graphics. */
final class Printed
{
    record Text(int page, String text, int x, int y) {}

    final List<Text> texts = new ArrayList<>();
    int pages;

    /** Prints the page as the printing system does: each index twice, until NO_SUCH_PAGE. */
    static Printed print(PrintPage page) throws PrinterException
    {
        Paper paper = new Paper();
        paper.setSize(page.getPageWidth(), page.getPageHeight());
        paper.setImageableArea(0, 0, page.getImageableAreaWidth(), page.getImageableAreaHeight());
        PageFormat format = new PageFormat();
        format.setPaper(paper);
        Printed printed = new Printed();
        for (int index = 0; index < 20; index++)
        {
            for (int call = 0; call < 2; call++)
            {
                Graphics2D g = mock(Graphics2D.class, delegatesTo(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics()));
                if (page.print(g, format, index) == Printable.NO_SUCH_PAGE)
                {
                    return printed;
                }
                printed.pages = index + 1;
                if (call == 1)
                {
                    // the first call only asks whether the page exists; the second draws what goes on paper
                    printed.record(index, g);
                }
            }
        }
        throw new AssertionError("the page never answered NO_SUCH_PAGE");
    }

    private void record(int page, Graphics2D g)
    {
        for (Invocation drawn : mockingDetails(g).getInvocations())
        {
            Object[] a = drawn.getArguments();
            if (drawn.getMethod().getName().equals("drawString"))
            {
                texts.add(new Text(page, a[0].toString(), ((Number) a[1]).intValue(), ((Number) a[2]).intValue()));
            }
            else if (drawn.getMethod().getName().equals("drawChars"))
            {
                texts.add(new Text(page, new String((char[]) a[0], (int) a[1], (int) a[2]), (int) a[3], (int) a[4]));
            }
        }
    }

    List<String> strings()
    {
        return texts.stream().map(Text::text).collect(Collectors.toList());
    }

    /** The texts drawn that are exactly this string. */
    List<Text> find(String text)
    {
        return texts.stream().filter(t -> t.text().equals(text)).collect(Collectors.toList());
    }

    /** The one place where this text was drawn. */
    Text at(String text)
    {
        List<Text> found = find(text);
        if (found.size() != 1)
        {
            throw new AssertionError("'" + text + "' drawn " + found.size() + " times in " + strings());
        }
        return found.get(0);
    }

    static FontMetrics metrics(Font font)
    {
        return new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics().getFontMetrics(font);
    }
}
